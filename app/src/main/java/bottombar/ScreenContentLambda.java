/*
 * Function2 that, when called with a Composer, runs BottomBarKt.BottomBar again with the title and
 * four callbacks captured at construction. The second argument is ignored, and a_2.N(1) supplies
 * the flags instead.
 */
package bottombar;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = android.support.v4.media.session.a_2.N(1);
        // The callbacks go out in constructor order: content, state, changeBottom and switchState,
        // stored as content, footer, actions and extra. The constructor's trailing int is not
        // kept.
        BottomBarKt.BottomBar(title, content, this.footer, actions, this.extra, composer, flags);
        return Unit.INSTANCE;
    }

    public ScreenContentLambda(String label, Function0 content, Function0 state, Function0 changeBottom, Function0 switchState, int i) {
        this.title = label;
        this.content = content;
        this.footer = state;
        this.actions = changeBottom;
        this.extra = switchState;
    }

    public final Function0 actions;
    public final Function0 content;
    public final Function0 extra;
    public final Function0 footer;
    public final String title;
}
