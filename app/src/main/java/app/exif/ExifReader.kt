/*
 * Wraps ExifInterface over an image stream to read its orientation.
 */
package app.exif

import androidx.exifinterface.media.ExifInterface
import java.io.InputStream

/** Reads the EXIF orientation of an image stream. */
class ExifReader(stream: InputStream) {
    private val exif = ExifInterface(stream)

    /**
     * An image without the tag reads as ORIENTATION_NORMAL.
     */
    fun orientation(): Int = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
}
