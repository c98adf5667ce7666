/*
 * A composable lambda that takes a Composer and change flags and fills the screen with a Surface.
 * The Surface's content is a remembered composable built from the two NavHostControllers and the
 * HomeActivity. When the flags allow it and the composer is skipping, the whole group is skipped
 * instead.
 */
package app.home;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;

import material.SurfaceKit;

public final class HomeContentComposable implements Function2 {
    public final NavHostController appViewModel;
    public final HomeActivity activity;
    public final NavHostController viewModel;

    /**
     * The first controller is stored as appViewModel and the second as viewModel, and they are
     * passed on to HomeComposableLambda in that same order with kind 0.
     */
    public HomeContentComposable(NavHostController navBackStackOwner, NavHostController navBackStackOwner2, HomeActivity homeActivity) {
        this.appViewModel = navBackStackOwner;
        this.viewModel = navBackStackOwner2;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composer2;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = composer).getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;
            Modifier fillElement = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            modifier.then(fillElement);
            NavHostController viewModel = this.appViewModel;
            NavHostController viewModel2 = this.viewModel;
            // rememberComposableLambda keeps one lambda instance for this call site across
            // recompositions, so the Surface receives stable content.
            SurfaceKit.surface(fillElement, null, null, null, null, 0, 0L, 0L, null, (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(-708551254, true, HomeComposableLambda.asContent(new HomeComposableLambda(viewModel, viewModel2, this.activity, 0)), composer, 54), composer, 805306374, 510);
        }
        return Unit.INSTANCE;
    }
}
