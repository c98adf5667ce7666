/*
 * Gives compiled lambdas static entry points for checking a coroutine result and for showing the
 * sensitive-content dialog.
 */
package app.work.state;

import androidx.compose.runtime.Composer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Static helpers the compiled lambdas call. */
public final class BundleUtils {
    private BundleUtils() {
    }

    /** Rethrows the failure a coroutine resumed with, if it resumed with one. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * Behaves exactly like throwOnFailure: a failure value throws its exception, and any other
     * value returns quietly.
     */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The sensitive-content dialog: dismiss toggles it, agree stores the agreement. */
    public static void sensitiveContentDialog(Function0<Unit> onDismiss, Function0<Unit> onAgree, Composer composer, int changed) {
        // The composer and changed flags pass straight through to the composable's compiled form.
        app.ui.components.SensitiveContentDialogKt.SensitiveContentDialog(onDismiss, onAgree, composer, changed);
    }
}
