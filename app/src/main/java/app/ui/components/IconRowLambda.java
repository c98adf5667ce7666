/*
 * Replays AppComposablesKt.ActionSurface with a captured click action, modifier, alignment value,
 * colour and selected state whenever it is invoked with a Composer, returning Unit.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import ui.AlignmentCompanion2;
import androidx.compose.ui.Modifier;

public final class IconRowLambda implements Function2 {
    public final boolean selected;
    public final Modifier palette;
    public final AlignmentCompanion2 typography;
    public final Function0 action;
    public final long color;

    /**
     * The trailing int is accepted but not kept.
     */
    public IconRowLambda(final Function0 action, final Modifier palette, final AlignmentCompanion2 typography, final long color, final boolean selected, final int n) {
        this.action = action;
        this.palette = palette;
        this.typography = typography;
        this.color = color;
        this.selected = selected;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer)composerValue;
        ((Number)changedValue).intValue();
        // The caller's changed value is unboxed and dropped; the constant 1 goes through N
        // instead, and a non-Number changed value would throw ClassCastException.
        AppComposablesKt.ActionSurface(this.action, this.palette, this.typography, this.color, this.selected, composer, android.support.v4.media.session.a_2.N(1));
        return Unit.INSTANCE;
    }
}
