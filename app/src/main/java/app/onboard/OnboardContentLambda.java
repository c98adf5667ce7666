/*
 * Composable body for the onboarding screen, called with a Composer and an int of changed flags.
 * It draws OnboardScreen.content with the controller and the activity's view model, then two
 * ToastManager hosts laid out with the captured padding. Only while the UI state says so, it also
 * draws the rate-us dialog. The dialog's two callbacks are kept in the composition and rebuilt
 * only when the activity instance changes.
 */
package app.onboard;

import androidx.compose.foundation.layout.PaddingValues;

import app.db.invalidation.DispatchFunction0;
import app.dispatch.SwitchedFunction;
import screens.OnboardScreen;

import androidx.compose.runtime.Composer;

import toast.ToastManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import dialogs.ComposeUiHelpers;

import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity;

import androidx.navigation.NavHostController;

public final class OnboardContentLambda implements Function2 {
    public final OnboardActivity $activity;
    public final PaddingValues $scaffoldState;
    public final OnboardUiState $uiState;
    public final NavHostController $worker;

    public OnboardContentLambda(NavHostController worker, OnboardActivity onboardActivity, PaddingValues scaffoldState, OnboardUiState onboardUiState) {
        this.$worker = worker;
        this.$activity = onboardActivity;
        this.$scaffoldState = scaffoldState;
        this.$uiState = onboardUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the flags equal 2 and the composer reports it may skip, the
        // whole body is skipped and the previous output stays; for example, flags 6 give 6 & 3 =
        // 2.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        int i = OnboardActivity.INITIAL_COUNT;
        OnboardActivity onboardActivity = this.$activity;
        OnboardScreen.content(this.$worker, onboardActivity.getViewModel(), composer, 0);
        ToastManager.INSTANCE.host(this.$scaffoldState, composer, 48);
        ToastManager.INSTANCE.offsetHost(0.0f, this.$scaffoldState, composer, 384);
        Composer composerImpl2 = (Composer) composer;
        // This outer replace group wraps the optional dialog so the slots after it line up whether
        // or not the dialog is shown; it is closed after the if block.
        composerImpl2.startReplaceGroup(193547091);
        if (this.$uiState.isRateUsDialogVisible) {
            composerImpl2.startReplaceGroup(5004770);
            boolean changedOnEvent = composerImpl2.changed(onboardActivity);
            Object eventValue = composerImpl2.rememberedValue();
            Composer.Companion empty = Composer.Companion;
            eventReuse: {
                // The remembered callback is reused unless the activity changed or nothing was
                // remembered yet, which the composer reports as its Empty marker; otherwise a new
                // one is built and stored, and the action callback below follows the same rule.
                if (!changedOnEvent) {
                    empty.getClass();
                    if (eventValue != empty.getEmpty()) {
                        break eventReuse;
                    }
                }
                eventValue = new SwitchedFunction(onboardActivity, 20);
                composerImpl2.updateRememberedValue(eventValue);
            }
            Function1 onEvent = (Function1) eventValue;
            composerImpl2.endReplaceGroup();
            composerImpl2.startReplaceGroup(5004770);
            boolean changedOnAction = composerImpl2.changed(onboardActivity);
            Object actionValue = composerImpl2.rememberedValue();
            actionReuse: {
                if (!changedOnAction) {
                    empty.getClass();
                    if (actionValue != empty.getEmpty()) {
                        break actionReuse;
                    }
                }
                actionValue = new DispatchFunction0(onboardActivity, 16);
                composerImpl2.updateRememberedValue(actionValue);
            }
            Function0 onAction = (Function0) actionValue;
            composerImpl2.endReplaceGroup();
            ComposeUiHelpers.rateUsDialog(onEvent, onAction, composer, 0);
        }
        composerImpl2.endReplaceGroup();
        return Unit.INSTANCE;
    }
}
