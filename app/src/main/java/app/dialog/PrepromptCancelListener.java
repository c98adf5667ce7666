/*
 * Routes a dialog cancel to one of two targets chosen by kind: kind 0 declines through the
 * preprompt Callback, and any other kind cancels a WebDialog. Both fields are fixed at
 * construction, so an instance always takes the same branch.
 */
package app.dialog;

import android.content.DialogInterface;

import com.facebook.internal.WebDialog;
import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings;

public final class PrepromptCancelListener implements DialogInterface.OnCancelListener {

    public final int kind;
    public final Object target;

    /**
     * Argument order is target then kind, the reverse of the field order.
     */
    public PrepromptCancelListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // target must match kind: kind 0 casts it to Callback, any other to WebDialog, or onCancel
        // throws ClassCastException.
        switch (kind) {
            case 0:
                ((AlertDialogPrepromptForAndroidSettings.Callback) target).onDecline();
                break;
            default:
                ((WebDialog) target).cancel();
                break;
        }
    }
}
