/*
 * Holds every argument of one Surface text call so that Compose can call it again with the same
 * values. The constructor copies them into final fields, and invoke replays SurfaceKt.Surface with
 * them and the stored changed flags. Colours and text units travel as raw long values, and
 * overflow as a raw int.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Surface's restart: composes it again with the values it resolved and its original changed flags.
 */
public final class SurfaceRecomposer implements Function2 {
    public final AnnotatedString text;
    public final Modifier modifier;
    /**
     * The colour as its packed bits; TextStyles converts between this form and Color.
     */
    public final long color;
    /**
     * Font size, letter spacing and line height are packed TextUnit values, the form
     * TextStyles.merge takes.
     */
    public final long fontSize;
    public final long letterSpacing;
    public final long lineHeight;
    /**
     * The raw TextOverflow value, the same form as TextStyles.CLIP.
     */
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final TextLayoutCallback onTextLayout;
    public final TextStyle style;
    /**
     * These are the changed flags of the call being restarted; invoke sets their lowest bit before
     * passing them on.
     */
    public final int changed;

    public SurfaceRecomposer(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            TextLayoutCallback onTextLayout, TextStyle style, int changed) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object composer, final Object changedValue) {
        // The composer argument is cast to Composer. The flags come from the stored field with the
        // lowest bit set, going through N, not from the second argument.
        SurfaceKt.Surface(text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines,
                minLines, inlineContent, onTextLayout, style, (Composer) composer,
                android.support.v4.media.session.a_2.N(changed | 1));
        // Function2 must return an Object, so the Kotlin Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
