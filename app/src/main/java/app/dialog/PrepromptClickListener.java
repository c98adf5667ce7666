/*
 * Forwards a dialog button click to the stored callback and ignores which button was pressed.
 * Accept or decline depends only on the kind set at construction.
 */
package app.dialog;

import android.content.DialogInterface;

import com.onesignal.core.internal.permissions.AlertDialogPrepromptForAndroidSettings;

public final class PrepromptClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final AlertDialogPrepromptForAndroidSettings.Callback callback;

    /**
     * Both fields are final, so a listener keeps its routing for every click it gets.
     */
    public PrepromptClickListener(AlertDialogPrepromptForAndroidSettings.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only kind 0 accepts; every other value, not just 1, declines.
        switch (kind) {
            case 0:
                callback.onAccept();
                break;
            default:
                callback.onDecline();
                break;
        }
    }
}
