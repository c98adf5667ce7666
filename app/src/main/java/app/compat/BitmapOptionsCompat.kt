/*
 * Sets the preferred colour space that BitmapFactory decodes into, through the given options.
 */
package app.compat

import android.graphics.BitmapFactory
import android.graphics.ColorSpace

object BitmapOptionsCompat {
    fun setColorSpace(options: BitmapFactory.Options, colorSpace: ColorSpace) {
        options.inPreferredColorSpace = colorSpace
    }
}
