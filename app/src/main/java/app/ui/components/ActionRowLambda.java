/*
 * Holds every argument of an action button with an icon and, when invoked with a Composer, replays
 * them into AppComposablesKt.ActionButtonWithIcon, returning Unit. Instances serve as Function2
 * callbacks taking a Composer and a changed-flags value, so the same button can be drawn again
 * from the captured values alone.
 */
package app.ui.components;

import app.colorspace.ModifierChain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import style.ShapeStyle;

import androidx.compose.ui.Modifier;

public final class ActionRowLambda implements Function2 {
    /**
     * Changed flags recorded when the object was built; invoke sets their lowest bit before
     * passing them on, and the changed value given to invoke is not used.
     */
    public final int changedFlags;
    public final ModifierChain modifier;
    public final Function0 action;
    public final String label;
    public final Modifier palette;
    public final Modifier secondaryPalette;
    public final ShapeStyle textStyle;
    public final long textColor;
    public final long iconColor;
    public final long borderColor;
    public final boolean enabled;
    /**
     * Passed through unchanged as the last argument of ActionButtonWithIcon.
     */
    public final int defaultFlags;

    public ActionRowLambda(final Function0 action, final String label, final Modifier palette, final Modifier secondaryPalette, final long textColor, final long iconColor, final long borderColor, final ShapeStyle textStyle, final boolean enabled, final ModifierChain modifier, final int changedFlags, final int defaultFlags) {
        this.action = action;
        this.label = label;
        this.palette = palette;
        this.secondaryPalette = secondaryPalette;
        this.textColor = textColor;
        this.iconColor = iconColor;
        this.borderColor = borderColor;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer)composerValue;
        ((Number)changedValue).intValue();
        // Argument order differs from the constructor: textStyle follows the three colours, and
        // modifier comes just before the composer. For example, changedFlags 6 becomes 6 | 1 = 7
        // before the N call.
        AppComposablesKt.ActionButtonWithIcon(this.action, this.label, this.palette, this.secondaryPalette, this.textColor, this.iconColor, this.borderColor, this.textStyle, this.enabled, this.modifier, composer, android.support.v4.media.session.a_2.N(this.changedFlags | 0x1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
