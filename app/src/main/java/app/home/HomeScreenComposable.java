package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;

import app.work.state.BundleUtils;
import composable.LambdaFactory;
import graphics.BitmapConfigs;
import navigation.NavBackStackOwner;
import navigation.NavGraphHolder;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;
import runtime.ComposerDefaults;
import runtime.EffectRunner;
import style.ButtonStyles;
import theme.AppTheme;

/**
 * Top-level screen. It remembers two navigation controllers, starts the activity coroutine,
 * applies the theme, and shows the sensitive-content dialog while the state asks for it.
 */
public final class HomeScreenComposable implements Function2 {
    public final HomeActivity activity;

    public HomeScreenComposable(HomeActivity mlActivity) {
        this.activity = mlActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ComposeContextImpl skippingComposer;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && (skippingComposer = (ComposeContextImpl) composer).isSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            // Each call gets its own remembered slot by call position. Keep the two calls in this
            // order so each controller stays in its slot.
            NavBackStackOwner viewModel = BitmapConfigs.rememberController(new NavGraphHolder[0], composer);
            NavBackStackOwner viewModel2 = BitmapConfigs.rememberController(new NavGraphHolder[0], composer);
            int stableFlag = HomeActivity.stableFlag;
            HomeActivity mlActivity = this.activity;
            // Reading the collected state makes this body recompose when uiState emits a different
            // value.
            HomeUiState homeViewModelState = (HomeUiState) ButtonStyles.collectAsState(mlActivity.getViewModel().uiState, composer).getValue();
            ComposeContextImpl composer2 = (ComposeContextImpl) composer;
            composer2.startGroup(-1633490746);
            // The coroutine is rebuilt only when the activity or the first controller changes, or
            // when nothing has been remembered yet.
            boolean changed = composer2.changed(mlActivity) | composer2.changed(viewModel);
            Object effect = composer2.rememberedValue();
            if (changed || effect == ComposerDefaults.EMPTY) {
                effect = new HomeActivityCoroutine(mlActivity, viewModel, null);
                composer2.updateRememberedValue(effect);
            }
            Function2 function = (Function2) effect;
            composer2.endGroup(false);
            // Keyed on the constant TRUE, so a recomposition that keeps the same key does not
            // restart it.
            EffectRunner.launchedEffect(composer2, Boolean.TRUE, function);
            AppTheme.apply(false, LambdaFactory.create(650413659, new HomeContentComposable(viewModel, viewModel2, mlActivity), composer2), composer2, 384);
            // These groups exist only while the flag is true.
            if (homeViewModelState.isSensitiveContentDialogVisibility) {
                composer2.startGroup(5004770);
                // Both callbacks are remembered per activity, so the dialog receives the same
                // instances across recompositions.
                boolean changedToggle = composer2.changed(mlActivity);
                Object obj3 = composer2.rememberedValue();
                if (changedToggle || obj3 == ComposerDefaults.EMPTY) {
                    obj3 = new MenuCallback(mlActivity, 0);
                    composer2.updateRememberedValue(obj3);
                }
                Function0 function0 = (Function0) obj3;
                composer2.endGroup(false);
                composer2.startGroup(5004770);
                boolean changedAgree = composer2.changed(mlActivity);
                Object obj4 = composer2.rememberedValue();
                if (changedAgree || obj4 == ComposerDefaults.EMPTY) {
                    obj4 = new MenuCallback(mlActivity, 1);
                    composer2.updateRememberedValue(obj4);
                }
                Function0 function02 = (Function0) obj4;
                composer2.endGroup(false);
                BundleUtils.sensitiveContentDialog(function0, function02, composer2, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
