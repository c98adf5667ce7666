package app.ui;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.style.LineHeightStyle;

public abstract class TextStyleDefaultsKt {
    public static final TextStyle DefaultTextStyle;

    static {
        Object defaultStyleValue = LineHeightStyle.Companion.getDefault();
        float alignment = TextStyles.CENTER_ALIGNMENT;
        LineHeightStyle heightStyle = TextStyles.lineHeightStyle(alignment);
        // Built once at class load from TextStyle.Default.
        DefaultTextStyle = TextStyles.copy(TextStyle.Companion.getDefault(), DefaultValues.Default, heightStyle);
        CompositionLocalKt.staticCompositionLocalOf(TextStyleFactory.INSTANCE);
    }

    /**
     * Returns the style unchanged if it already has a font family, else a copy with the given one.
     */
    public static final TextStyle applyFontFamily(TextStyle style, FontFamily fontFamily) {
        // A family already set wins, so repeated calls never replace it; the copy changes only the
        // font family.
        if (style.getFontFamily() != null) {
            return style;
        }
        return TextStyles.copy(style, fontFamily);
    }
}
