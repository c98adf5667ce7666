/*
 * Wraps a no-argument action so it can be passed on as another Function0, tagged with a kind
 * number. Whatever the kind, invoking it runs the wrapped action once and returns Unit; the
 * wrapped action's own result is discarded.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    /**
     * Selects a case of the switch in invoke: values 0 to 19 have their own case and any other
     * value, including negatives, falls to default, yet every branch does the same thing.
     */
    public final int kind;
    public final Function0 action;

    @Override
    public final Object invoke() {
        // Each branch calls action.invoke() and returns Unit, so adding or changing kinds alters
        // nothing unless a branch body is edited. An exception thrown by the action propagates to
        // the caller, and a null action gives a NullPointerException here.
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 10: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            // Covers kinds outside 0 to 19, such as 25 or -1, with the same call.
            default: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * No null check is made, so a null action only surfaces when invoke runs.
     */
    public DelegatingAction(final int kind, final Function0 action) {
        this.kind = kind;
        this.action = action;
    }
}
