/*
 * Supplies default values as singleton function objects, each of which returns the same constant
 * or does nothing. Each object is itself the function, so it can be passed wherever the matching
 * function type is wanted.
 */
package app.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

/** The default of the content alpha local: opaque. */
object ContentAlphaFactory : () -> Float {
    /**
     * 1f is fully opaque, so multiplying any alpha by it leaves that alpha unchanged.
     */
    override fun invoke(): Float = 1f
}

/** The default of the content colour local: black. */
object ContentColorFactory : () -> Color {
    override fun invoke(): Color = Color.Black
}

/** The default of the text style locals (Surface's and the static one): the default text style. */
object TextStyleFactory : () -> TextStyle {
    override fun invoke(): TextStyle = TextStyleDefaultsKt.DefaultTextStyle
}

/** The default of Surface's text layout callback: it does nothing. */
object TextLayoutCallback : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) = Unit
}
