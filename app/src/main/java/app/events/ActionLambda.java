/*
 * Turns a one-argument event handler into a zero-argument callback that sends one fixed event
 * object and returns Unit. The int given at construction picks the event: dialog, pager,
 * bottom-bar and explore events for kinds 0 to 10, and the player-close event for any other value.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pager.PagerEvent;
import player.PlayerEvent;
import app.explore2.ExploreEvent;
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens;

public final class ActionLambda implements Function0 {
    // selects which event is sent to onEvent
    public final int kind;
    public final Function1 onEvent;

    public ActionLambda(int i, Function1 function1) {
        this.kind = i;
        this.onEvent = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(DialogEvent.OnDeleteDialogPositiveClick.INSTANCE);
                return unit;
            case 1:
                this.onEvent.invoke(DialogEvent.DeleteDialogVisibilityToggle.INSTANCE);
                return unit;
            case 2:
                // Kind 2 sends an item-index event with a null index; IndexedActionLambda builds
                // the same event type with a stored int index.
                this.onEvent.invoke(new ItemIndexEvent(null));
                return unit;
            case 3:
                this.onEvent.invoke(PagerEvent.Previous.INSTANCE);
                return unit;
            case 4:
                this.onEvent.invoke(PagerEvent.Next.INSTANCE);
                return unit;
            case 5:
                this.onEvent.invoke(HomeScreens.BottomBar.ExploreScreen.INSTANCE);
                return unit;
            case 6:
                this.onEvent.invoke(HomeScreens.BottomBar.History.INSTANCE);
                return unit;
            case 7:
                this.onEvent.invoke(ExploreEvent.NavigateUp.INSTANCE);
                return unit;
            case 8:
                this.onEvent.invoke(ExploreEvent.OnShareClick.INSTANCE);
                return unit;
            case 9:
                this.onEvent.invoke(ExploreEvent.OnDownloadClick.INSTANCE);
                return unit;
            case 10:
                this.onEvent.invoke(ExploreEvent.ShowSensitiveContentDialog.INSTANCE);
                return unit;
            // Any kind above 10 or below 0 ends up here, so an unexpected kind sends Close instead
            // of throwing.
            default:
                this.onEvent.invoke(PlayerEvent.Close.INSTANCE);
                return unit;
        }
    }
}
