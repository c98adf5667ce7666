package app.home;

import androidx.compose.foundation.layout.FillElement;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;

import composable.LambdaFactory;
import material.SurfaceKit;
import modifier.Modifiers;
import modifier.UiModifier;
import navigation.NavBackStackOwner;
import runtime.ComposeContext;
import runtime.ComposeContextImpl;

/**
 * Root content: a full-size surface hosting HomeComposableLambda, with both controllers and the
 * activity.
 */
public final class HomeContentComposable implements Function2 {
    public final NavBackStackOwner appViewModel;
    public final HomeActivity activity;
    public final NavBackStackOwner viewModel;

    public HomeContentComposable(NavBackStackOwner navBackStackOwner, NavBackStackOwner navBackStackOwner2, HomeActivity homeActivity) {
        this.appViewModel = navBackStackOwner;
        this.viewModel = navBackStackOwner2;
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContext composer = (ComposeContext) obj;
        ComposeContextImpl composer2;
        // Skip recomposition when nothing changed
        if ((((Number) obj2).intValue() & 3) == 2 && (composer2 = (ComposeContextImpl) composer).isSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            UiModifier modifier = Modifiers.EMPTY;
            // The fill element is what gets passed to the surface as its modifier.
            FillElement fillElement = androidx.compose.foundation.layout.c_2.b;
            modifier.then(fillElement);
            NavBackStackOwner viewModel = this.appViewModel;
            NavBackStackOwner viewModel2 = this.viewModel;
            // The content lambda is made through LambdaFactory with a fixed key and this composer,
            // so recompositions can reuse it.
            SurfaceKit.surface(fillElement, null, null, null, null, 0, 0L, 0L, null, LambdaFactory.create(-708551254, new HomeComposableLambda(viewModel, viewModel2, this.activity, 0), composer), composer, 805306374, 510);
        }
        return Unit.INSTANCE;
    }
}
