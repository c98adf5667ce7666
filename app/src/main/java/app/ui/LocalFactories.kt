package app.ui

import androidx.compose.ui.graphics.Color

/** The default of the content alpha local: opaque. */
object ContentAlphaFactory : () -> Float {
    override fun invoke(): Float = 1f
}

/** The default of the content colour local: black. */
object ContentColorFactory : () -> Color {
    override fun invoke(): Color = Color.Black
}
