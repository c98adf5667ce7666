/*
 * Reads a Coil Dimension as pixels through pxOrElse, so only an undefined dimension takes the
 * scale-based extreme.
 */
package app.util

import coil.size.Dimension
import coil.size.Scale
import coil.size.pxOrElse

object Dimensions {
    /** An undefined dimension fills with the smallest and fits with the largest value. */
    fun toPx(dimension: Dimension, scale: Scale): Int = dimension.pxOrElse {
        if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
    }
}
