/*
 * Bridges Compose text types to Java callers such as SurfaceRecomposer, turning value-class
 * colours, text units and overflows into raw longs and ints and back again. The file-wide
 * suppressions let it read and build the non-public packed values and constructors of TextUnit and
 * TextOverflow. Every long or int handed out here is meant to come back through the matching
 * conversion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/**
 * Text styles, colours and BasicText for Java: their value-class parameters give copy, merge, the
 * constructors and BasicText names that Java cannot call, so colours, text units and overflows
 * cross as their raw values.
 */
object TextStyles {
    /** The top ratio of LineHeightStyle.Alignment.Center. */
    const val CENTER_ALIGNMENT = 0.5f

    /**
     * These are the packed bits of TextUnit.Unspecified. Passed to merge as a size, this value
     * leaves the style's own size in place, since merge ignores unspecified units.
     */
    @JvmField
    val UNSPECIFIED_TEXT_UNIT: Long = TextUnit.Unspecified.packedValue

    /**
     * Clip's raw int, for callers that pass overflow as an int; BasicText turns it back with
     * TextOverflow(overflow).
     */
    @JvmField
    val CLIP: Int = TextOverflow.Clip.value

    /** A line height style with the given alignment that trims nothing. */
    @JvmStatic
    fun lineHeightStyle(alignment: Float) =
        LineHeightStyle(LineHeightStyle.Alignment(alignment), LineHeightStyle.Trim.None)

    /**
     * Replaces only the font family and keeps every other attribute of the style.
     */
    @JvmStatic
    fun copy(style: TextStyle, fontFamily: FontFamily?) = style.copy(fontFamily = fontFamily)

    /**
     * Both values are written as given, so an explicit null goes into the copy rather than keeping
     * the old value.
     */
    @JvmStatic
    fun copy(style: TextStyle, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?) =
        style.copy(platformStyle = platformStyle, lineHeightStyle = lineHeightStyle)

    /** The colour with the given alpha. */
    @JvmStatic
    fun copy(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /**
     * toLong keeps all 64 bits as they are. A packed value above Long.MAX_VALUE therefore turns
     * negative here, and toULong in copy restores the same colour.
     */
    @JvmStatic
    fun color(style: TextStyle): Long = style.color.value.toLong()

    /** The value of a colour that a composition local holds. */
    @JvmStatic
    fun colorValue(color: Any?): Long = (color as Color).value.toLong()

    /**
     * Only the three units and the alignment are given. TextAlign.Unspecified and any unspecified
     * unit keep the style's own value, so only specified values override it.
     */
    @JvmStatic
    fun merge(style: TextStyle, fontSize: Long, letterSpacing: Long, lineHeight: Long) = style.merge(
        fontSize = TextUnit(fontSize),
        letterSpacing = TextUnit(letterSpacing),
        textAlign = TextAlign.Unspecified,
        lineHeight = TextUnit(lineHeight),
    )
}

/** Foundation's BasicText for Java, with the overflow as its raw value. */
@Composable
fun BasicText(
    text: AnnotatedString,
    modifier: Modifier,
    style: TextStyle,
    onTextLayout: (TextLayoutResult) -> Unit,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    inlineContent: Map<String, InlineTextContent>,
    color: ColorProducer?,
) = androidx.compose.foundation.text.BasicText(
    text, modifier, style, onTextLayout, TextOverflow(overflow), softWrap, maxLines, minLines, inlineContent, color,
)
