/*
 * Turns a one-argument event handler into a zero-argument callback that sends an event built from
 * the stored index and returns Unit. Kind 0 sends an item click and kind 1 an item-index event.
 * Any other value sends a page-selected event.
 */
package app.events;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pager.PageSelected;

public final class IndexedActionLambda implements Function0 {
    // selects which indexed event is sent to onEvent
    public final int kind;
    public final Function1 onEvent;
    public final int index;

    /**
     * The parameters come in the order index, then kind; swapping them at a call site changes both
     * the event type and the index it carries.
     */
    public IndexedActionLambda(int index, int kind, Function1 function1) {
        this.kind = kind;
        this.onEvent = function1;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.onEvent.invoke(new OnItemClick(this.index));
                return unit;
            case 1:
                this.onEvent.invoke(new ItemIndexEvent(this.index));
                return unit;
            default:
                this.onEvent.invoke(new PageSelected(this.index));
                return unit;
        }
    }
}
