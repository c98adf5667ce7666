/*
 * The root composable for the home screen. It remembers two separate NavHostControllers, reads the
 * current HomeUiState from the activity's view model, and starts a one-time effect. It then wraps
 * HomeContentComposable in AppTheme and shows the sensitive-content dialog while the state asks
 * for it. Remembered callbacks are rebuilt only when the objects they capture change.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;

import app.work.state.BundleUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;
import theme.AppTheme;

public final class HomeScreenComposable implements Function2 {
    public final HomeActivity activity;

    public HomeScreenComposable(HomeActivity mlActivity) {
        this.activity = mlActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer skippingComposer;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // Each call remembers its own controller, so viewModel and viewModel2 are distinct
            // instances, both built with no extra navigators.
            NavHostController viewModel = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            NavHostController viewModel2 = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 0);
            HomeActivity mlActivity = this.activity;
            // collectAsState subscribes to the ui state flow, so each new value recomposes this
            // lambda with the latest HomeUiState.
            HomeUiState homeViewModelState = (HomeUiState) SnapshotStateKt.collectAsState(mlActivity.getViewModel().getUiState(), null, composer, 0, 1).getValue();
            Composer composer2 = composer;
            composer2.startReplaceGroup(-1633490746);
            boolean changed = composer2.changed(mlActivity) | composer2.changed(viewModel);
            Object effect = composer2.rememberedValue();
            // The effect lambda is rebuilt only when the activity or the first controller has
            // changed, or on first composition when nothing has been remembered yet.
            if (changed || effect == Composer.Companion.getEmpty()) {
                effect = new HomeActivityCoroutine(mlActivity, viewModel, null);
                composer2.updateRememberedValue(effect);
            }
            Function2 function = (Function2) effect;
            composer2.endReplaceGroup();
            // Because the key is the constant TRUE, the effect launches once when this composable
            // enters composition. Recompositions do not restart it, even when the lambda has been
            // rebuilt.
            EffectsKt.LaunchedEffect(Boolean.TRUE, function, composer2, 6);
            // The content lambda is remembered, so AppTheme receives the same instance across
            // recompositions.
            AppTheme.apply(false, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(650413659, true, new HomeContentComposable(viewModel, viewModel2, mlActivity), composer2, 54), composer2, 384);
            // While the flag is false, none of the dialog groups below are emitted.
            if (homeViewModelState.isSensitiveContentDialogVisibility) {
                composer2.startReplaceGroup(5004770);
                boolean changedToggle = composer2.changed(mlActivity);
                Object obj3 = composer2.rememberedValue();
                if (changedToggle || obj3 == Composer.Companion.getEmpty()) {
                    // Kind 0 sends the visibility-toggle event, and the kind 1 callback below
                    // sends the agree event.
                    obj3 = new MenuCallback(mlActivity, 0);
                    composer2.updateRememberedValue(obj3);
                }
                Function0 function0 = (Function0) obj3;
                composer2.endReplaceGroup();
                composer2.startReplaceGroup(5004770);
                boolean changedAgree = composer2.changed(mlActivity);
                Object obj4 = composer2.rememberedValue();
                if (changedAgree || obj4 == Composer.Companion.getEmpty()) {
                    obj4 = new MenuCallback(mlActivity, 1);
                    composer2.updateRememberedValue(obj4);
                }
                Function0 function02 = (Function0) obj4;
                composer2.endReplaceGroup();
                // The toggle callback is passed first and the agree callback second.
                BundleUtils.sensitiveContentDialog(function0, function02, composer2, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
