/*
 * Function2 that, when called with a Composer, runs BottomBarKt.BottomBarItem again with the tab
 * index, label, active flag, click callback and Modifier captured at construction. The second
 * argument is ignored.
 */
package bottombar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScreenWithArgsLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The stored flags are ORed with 1 before a_2.N, so bit 0 is always set; a stored 4 goes
        // in as 5.
        int changedFlags = android.support.v4.media.session.a_2.N(this.flags | 1);
        BottomBarKt.BottomBarItem(tabIndex, label, this.active, this.content, this.state, composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Parameter names do not match the fields: index becomes the label, labelText the active flag,
     * selected the callback, enabled the Modifier and state the flags.
     */
    public ScreenWithArgsLambda(int tabIndex, String index, boolean labelText, Function0 selected, Modifier enabled, int state) {
        this.tabIndex = tabIndex;
        this.label = index;
        this.active = labelText;
        this.content = selected;
        this.state = enabled;
        this.flags = state;
    }

    public final Function0 content;
    public final int flags;
    public final String label;
    public final boolean active;
    public final Modifier state;
    public final int tabIndex;
}
