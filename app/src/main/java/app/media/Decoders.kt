/*
 * Types around Coil decoding: request holders for still and animated images, okio source wrappers,
 * the EXIF transform value and shared constants.
 */
package app.media

import android.graphics.Paint
import coil.decode.ImageSource
import coil.request.Options
import okio.Buffer
import okio.ForwardingSource
import okio.Source
import java.io.FilterInputStream
import java.io.InputStream

typealias ExifOrientationPolicy = coil.decode.ExifOrientationPolicy
typealias ResourceMetadata = coil.decode.ResourceMetadata

/** A still image to decode with BitmapFactory. */
class BitmapDecoder(val source: ImageSource, val options: Options, val exifOrientationPolicy: ExifOrientationPolicy)

/** A GIF to decode as a Movie. */
class AnimatedRequest(val source: ImageSource, val options: Options, val enforceMinimumFrameDelay: Boolean)

/** Passes a GIF through unchanged. */
class BufferedSourceWrapper(delegate: Source) : ForwardingSource(delegate)

/** Records the exception a read throws, since BitmapFactory swallows it. */
class ExceptionCatcher(delegate: Source) : ForwardingSource(delegate) {
    /**
     * Once set, it stays set; a later successful read does not clear it.
     */
    var exception: Exception? = null

    override fun read(sink: Buffer, byteCount: Long): Long = try {
        super.read(sink, byteCount)
    } catch (e: Exception) {
        exception = e
        // Rethrown so the read still fails; the stored exception is there to check afterwards.
        throw e
    }
}

/** The stream ExifInterface reads. */
class ExifSourceWrapper(stream: InputStream) : FilterInputStream(stream)

/** The mirror and rotation the EXIF data asks for. */
data class ExifTransform(val isFlipped: Boolean, val rotationDegrees: Int) {
    companion object {
        /**
         * The identity transform: no mirroring and zero rotation.
         */
        val NONE = ExifTransform(false, 0)
    }
}

object MimeTypes {
    /**
     * Membership is by exact string, so a type with parameters or different casing does not match.
     */
    val exifMimeTypes = setOf("image/jpeg", "image/webp", "image/heic", "image/heif")
}

object DecodeHelper {
    /**
     * Dithering plus bilinear filtering whenever a bitmap is drawn scaled.
     */
    val paint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG)
}
