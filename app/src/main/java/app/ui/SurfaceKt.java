package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Map;

import kotlin.collections.MapsKt;

import androidx.compose.ui.Modifier;

public abstract class SurfaceKt {
    static {
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
        CompositionLocalKt.compositionLocalOf(policy, TextStyleFactory.INSTANCE);
    }

    /**
     * Draws text whose color comes from the argument, else from the style, else from the
     * ambient content color with the ambient alpha applied.
     */
    public static final void Surface(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, TextLayoutCallback onTextLayout,
            TextStyle style, Composer composer, int changed) {
        Composer composerImpl = composer;
        composerImpl.startRestartGroup(744129681);
        int dirty = changed | (composerImpl.changed(text) ? 4 : 2) | (composerImpl.changed(modifier) ? 32 : 16) | (composerImpl.changed(color) ? 256 : 128) | 0x36db6c00;
        int dirty1 = (composerImpl.changed(style) ? 8388608 : 4194304) | 0x1b6db6;
        TextLayoutCallback layoutCallback;
        Map inlineContentMap;
        // The body runs when the composer is not skipping or any masked flag differs from its fixed
        // pattern; otherwise the previous output is kept.
        if ((0x12492493 & dirty) != 306783378 || (dirty1 & 0x492493) != 4793490 || !composerImpl.getSkipping()) {
            composerImpl.startDefaults();
            // Caller values survive only when bit 1 of changed is set and defaults are valid; the other
            // path overwrites every optional argument.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                inlineContentMap = inlineContent;
                layoutCallback = onTextLayout;
            } else {
                // default argument values
                fontSize = TextStyles.UNSPECIFIED_TEXT_UNIT;
                overflow = TextStyles.CLIP;
                inlineContentMap = MapsKt.emptyMap();
                layoutCallback = TextLayoutCallback.INSTANCE;
                softWrap = true;
                minLines = 1;
                maxLines = Integer.MAX_VALUE;
                // Chained so font size, letter spacing and line height all become unspecified.
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
            }
            composerImpl.endDefaults();
            long contentColor = TextStyles.colorValue(composerImpl.consume(TextStyleLocals.LocalTextStyle));
            float contentAlpha = ((Number) composerImpl.consume(ContentColorLocals.LocalContentColor)).floatValue();
            // 16L marks an unspecified color
            long textColor;
            if (color != 16L) {
                textColor = color;
            } else if (TextStyles.color(style) != 16L) {
                textColor = TextStyles.color(style);
            } else {
                textColor = TextStyles.copy(contentColor, contentAlpha);
            }
            TextStyle mergedStyle = TextStyles.merge(style, fontSize, letterSpacing, lineHeight);
            boolean colorChanged = composerImpl.changed(textColor);
            Object cached = composerImpl.rememberedValue();
            // A new provider is stored only when textColor changed or the slot is empty, so
            // an unchanged color reuses the same instance.
            remember: {
                if (!colorChanged) {
                    if (cached != Composer.Companion.getEmpty()) {
                        break remember;
                    }
                }
                cached = new FixedValueProvider(textColor);
                composerImpl.updateRememberedValue(cached);
            }
            TextStylesKt.BasicText(text, modifier, mergedStyle, layoutCallback, overflow, softWrap, maxLines, minLines, inlineContentMap,
                    (app.colorspace.H_2) cached, composerImpl, dirty & 0x7e | 0x6db6c00);
        } else {
            // The skipped path still keeps the caller's optional values so the restart below
            // receives them.
            composerImpl.skipToGroupEnd();
            layoutCallback = onTextLayout;
            inlineContentMap = inlineContent;
        }
        // The restart captures the resolved values but the original changed flags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SurfaceRecomposer(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
                    maxLines, minLines, inlineContentMap, layoutCallback, style, changed));
        }
    }
}
