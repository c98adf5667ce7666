/*
 * Shows one of two state screens for a captured Modifier: mode 0 draws the empty-state animation,
 * and any other mode draws ExploreStateHelpers.StateContent.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import status.ExploreStateHelpers;

import androidx.compose.ui.Modifier;

public final class ModeSwitchLambda implements Function2 {
    public final int mode;
    public final Modifier palette;

    /**
     * The middle int is ignored; mode is the third argument, not the second.
     */
    public ModeSwitchLambda(final Modifier palette, final int n, final int mode) {
        this.mode = mode;
        this.palette = palette;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final int mode = this.mode;
        final Composer composer = (Composer)composerValue;
        ((Number)changedValue).intValue();
        switch (mode) {
            case 0: {
                // The empty-state call passes 55 through N, while StateContent gets 1.
                AppComposablesKt.EmptyStateAnimation(this.palette, composer, android.support.v4.media.session.a_2.N(55));
                return Unit.INSTANCE;
            }
            default: {
                ExploreStateHelpers.StateContent(this.palette, composer, android.support.v4.media.session.a_2.N(1));
                return Unit.INSTANCE;
            }
        }
    }
}
