package app.ui;

import Q.w1_2;

import Z0.k1_2;

import d0.C_2;
import d0.E1_2;
import d0.L0_2;
import d0.o_2;

import k1.P_2;
import k1.y_2;

import kotlin.collections.H_2;

import l1.w_2;

import p0.r_2;

import app.colorspace.E_2;

public abstract class SurfaceKt {
    static {
        E1_2 policy = l7.a_2.N();
        new C_2(policy, TextStyleFactory.INSTANCE);
    }

    /**
     * Draws text whose color comes from the argument, else from the style, else from the
     * ambient content color with the ambient alpha applied.
     */
    public static final void Surface(Z0.j_2 text, r_2 modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, H_2 inlineContent, TextLayoutCallback onTextLayout,
            k1_2 style, d0.k_2 composer, int changed) {
        o_2 composerImpl = (o_2) composer;
        composerImpl.V(744129681);
        int dirty = changed | (composerImpl.g(text) ? 4 : 2) | (composerImpl.g(modifier) ? 32 : 16) | (composerImpl.f(color) ? 256 : 128) | 0x36db6c00;
        int dirty1 = (composerImpl.g(style) ? 8388608 : 4194304) | 0x1b6db6;
        TextLayoutCallback layoutCallback;
        H_2 inlineContentMap;
        // The body runs when bit 1 of dirty is set or any masked flag differs from its fixed
        // pattern; otherwise the previous output is kept.
        if (composerImpl.L(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty1 & 0x492493) != 4793490)) {
            composerImpl.Q();
            // Caller values survive only when bit 1 of changed is set and x() is false; the other
            // path overwrites every optional argument.
            if ((changed & 1) != 0 && !composerImpl.x()) {
                composerImpl.O();
                inlineContentMap = inlineContent;
                layoutCallback = onTextLayout;
            } else {
                // default argument values
                fontSize = w_2.d;
                overflow = P_2.b;
                inlineContentMap = kotlin.collections.P_2.d();
                layoutCallback = TextLayoutCallback.INSTANCE;
                softWrap = true;
                minLines = 1;
                maxLines = Integer.MAX_VALUE;
                // Chained so font size, letter spacing and line height all become w_2.d.
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
            }
            composerImpl.r();
            long contentColor = ((E_2) composerImpl.k(TextStyleLocals.LocalTextStyle)).a;
            float contentAlpha = ((Number) composerImpl.k(ContentColorLocals.LocalContentColor)).floatValue();
            // 16L marks an unspecified color
            long textColor;
            if (color != 16L) {
                textColor = color;
            } else if (style.b() != 16L) {
                textColor = style.b();
            } else {
                textColor = E_2.b(contentColor, contentAlpha);
            }
            k1_2 mergedStyle = k1_2.e(style, 0L, fontSize, letterSpacing, y_2.i, lineHeight, 16609105);
            boolean colorChanged = composerImpl.f(textColor);
            Object cached = composerImpl.I();
            // A new provider is stored only when textColor changed or the slot holds d0.j_2.b, so
            // an unchanged color reuses the same instance.
            remember: {
                if (!colorChanged) {
                    if (cached != d0.j_2.b) {
                        break remember;
                    }
                }
                cached = new FixedValueProvider(textColor);
                composerImpl.e0(cached);
            }
            w1_2.b(text, modifier, mergedStyle, layoutCallback, overflow, softWrap, maxLines, minLines, inlineContentMap,
                    (app.colorspace.H_2) cached, composerImpl, dirty & 0x7e | 0x6db6c00, 0);
        } else {
            // The skipped path still keeps the caller's optional values so the restart below
            // receives them.
            composerImpl.O();
            layoutCallback = onTextLayout;
            inlineContentMap = inlineContent;
        }
        // The restart captures the resolved values but the original changed flags.
        L0_2 scope = composerImpl.s();
        if (scope != null) {
            scope.d = new SurfaceRecomposer(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
                    maxLines, minLines, inlineContentMap, layoutCallback, style, changed);
        }
    }
}
