package app.ui

import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle

/**
 * TextStyle.copy and LineHeightStyle's constructor for Java: their value-class parameters give them
 * names that Java cannot call.
 */
object TextStyles {
    /** The top ratio of LineHeightStyle.Alignment.Center. */
    const val CENTER_ALIGNMENT = 0.5f

    /** A line height style with the given alignment that trims nothing. */
    @JvmStatic
    fun lineHeightStyle(alignment: Float) =
        LineHeightStyle(LineHeightStyle.Alignment(alignment), LineHeightStyle.Trim.None)

    @JvmStatic
    fun copy(style: TextStyle, fontFamily: FontFamily?) = style.copy(fontFamily = fontFamily)

    @JvmStatic
    fun copy(style: TextStyle, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?) =
        style.copy(platformStyle = platformStyle, lineHeightStyle = lineHeightStyle)
}
