/*
 * Replays AppComposablesKt.TintedClickableBox from a captured modifier, elevation, flags, two
 * colours, selected state and click action whenever it is invoked with a Composer, returning Unit.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ProgressLambda implements Function2 {
    public final int flags;
    public final Function0 onClick;
    public final int changedFlags;
    public final Modifier palette;
    public final long color;
    public final long secondaryColor;
    public final float elevation;
    public final boolean selected;

    /**
     * Eight fields from nine parameters: the int n is not stored, and changedFlags is the last
     * parameter.
     */
    public ProgressLambda(final Modifier palette, final float elevation, final int flags, final long color, final long secondaryColor, final boolean selected, final Function0 onClick, final int n, final int changedFlags) {
        this.palette = palette;
        this.elevation = elevation;
        this.flags = flags;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer)composerValue;
        ((Number)changedValue).intValue();
        // flags is passed third, among the box's own arguments, not as composer flags;
        // changedFlags goes last, after the constant 1 passed through N. The caller's changed
        // value is not used.
        AppComposablesKt.TintedClickableBox(this.palette, this.elevation, this.flags, this.color, this.secondaryColor, this.selected, this.onClick, composer, android.support.v4.media.session.a_2.N(1), this.changedFlags);
        return Unit.INSTANCE;
    }
}
