/*
 * Replays AppComposablesKt.TextActionButton with a captured click action, label, modifier,
 * alignment value, three colours, shape and enabled state each time it is invoked with a Composer,
 * returning Unit.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import style.ShapeStyle;

import ui.AlignmentCompanion2;
import androidx.compose.ui.Modifier;

public final class TextFieldLambda implements Function2 {
    public final boolean enabled;
    public final Function0 action;
    public final String label;
    public final Modifier palette;
    public final AlignmentCompanion2 typography;
    public final ShapeStyle shape;
    public final long color;
    public final long contentColor;
    public final long borderColor;

    /**
     * The final int n is not stored; all other fields keep their parameter values.
     */
    public TextFieldLambda(final Function0 action, final String label, final Modifier palette, final AlignmentCompanion2 typography, final long color, final long contentColor, final long borderColor, final ShapeStyle shape, final boolean enabled, final int n) {
        this.action = action;
        this.label = label;
        this.palette = palette;
        this.typography = typography;
        this.color = color;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shape = shape;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer)composerValue;
        ((Number)changedValue).intValue();
        // Argument order matches the constructor. The constant 385 goes through N in place of the
        // caller's changed value, which is unboxed and dropped; a non-Number changed value would
        // throw ClassCastException.
        AppComposablesKt.TextActionButton(this.action, this.label, this.palette, this.typography, this.color, this.contentColor, this.borderColor, this.shape, this.enabled, composer, android.support.v4.media.session.a_2.N(385));
        return Unit.INSTANCE;
    }
}
