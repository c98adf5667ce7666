/*
 * Replays ButtonStyles.TwoLabelActions with four captured strings, two colours and two click
 * actions whenever it is invoked with a Composer, returning Unit.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import widgets.ButtonStyles;

public final class TwoLabelLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onFirstClick;
    public final Function0 onSecondClick;
    public final String detail;
    public final long titleColor;
    public final long subtitleColor;
    public final String footer;

    /**
     * The strings arrive as title, subtitle, detail, footer and are passed on in that same order;
     * the trailing int is not stored.
     */
    public TwoLabelLambda(final String title, final String subtitle, final String detail, final String footer, final long titleColor, final long subtitleColor, final Function0 onFirstClick, final Function0 onSecondClick, final int n) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.footer = footer;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.onFirstClick = onFirstClick;
        this.onSecondClick = onSecondClick;
    }

    @Override
    public final Object invoke(final Object composerValue, final Object changedValue) {
        final Composer composer = (Composer)composerValue;
        ((Number)changedValue).intValue();
        // onFirstClick and onSecondClick keep their order here, so swapping them in the
        // constructor swaps the two actions passed on. The caller's changed value is not used; 1
        // goes through N instead.
        ButtonStyles.TwoLabelActions(this.title, this.subtitle, this.detail, this.footer, this.titleColor, this.subtitleColor, this.onFirstClick, this.onSecondClick, composer, android.support.v4.media.session.a_2.N(1));
        return Unit.INSTANCE;
    }
}
