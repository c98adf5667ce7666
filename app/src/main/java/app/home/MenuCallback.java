/*
 * A zero-argument callback that sends one HomeEvent to the activity's view model and returns Unit.
 * Kind 0 sends the sensitive-content visibility toggle, and any other kind sends the
 * sensitive-content agree event.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;

public final class MenuCallback implements Function0 {
    public final HomeActivity activity;
    public final int kind;

    public MenuCallback(HomeActivity mlActivity, int i) {
        this.kind = i;
        this.activity = mlActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        HomeActivity activity = this.activity;
        // Only 0 is handled separately, while 1 and every other value reach the default branch.
        switch (this.kind) {
            case 0:
                int stableFlag = HomeActivity.stableFlag;
                activity.getViewModel().onEvent(HomeEvent.SensitiveContentDialogVisibilityToggleEvent.INSTANCE);
                return unit;
            default:
                int stableFlag2 = HomeActivity.stableFlag;
                activity.getViewModel().onEvent(HomeEvent.SensitiveContentAgreeEvent.INSTANCE);
                return unit;
        }
    }
}
