package app.ui;

import G0.f_2;

import Z0.k1_2;

import d1.m_2;

import k1.p_2;
import k1.v_2;

public abstract class TextStyleDefaultsKt {
    public static final k1_2 DefaultTextStyle;

    static {
        Object defaultStyleValue = v_2.c;
        float alignment = p_2.c;
        v_2 heightStyle = new v_2(alignment);
        // Built once at class load from k1_2.e.
        DefaultTextStyle = k1_2.a(k1_2.e, 0L, 0L, null, null, 0L, 0L, DefaultValues.Default, heightStyle, 15204351);
        f_2.Z(StaticTextStyleFactory.INSTANCE);
    }

    /**
     * Returns the style unchanged if it already has a font family, else a copy with the given one.
     */
    public static final k1_2 applyFontFamily(k1_2 style, m_2 fontFamily) {
        // A family already set wins, so repeated calls never replace it; the copy changes only the
        // font family.
        if (style.a.f != null) {
            return style;
        }
        return k1_2.a(style, 0L, 0L, null, fontFamily, 0L, 0L, null, null, 16777183);
    }
}
