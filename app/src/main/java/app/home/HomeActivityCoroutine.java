package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;

import app.work.state.BundleUtils;
import continuation.Continuation2;
import coroutine.SuspendLambdaBase;
import lifecycle.LifecycleScopes;
import navigation.NavBackStackOwner;
import suspension.SuspendState;

/**
 * Effect body that starts LifecycleStartedCollector in the activity's lifecycle scope. That scope
 * is separate from the one this body runs in.
 */
public final class HomeActivityCoroutine extends SuspendLambdaBase implements Function2 {
    public final HomeActivity activity;
    public final NavBackStackOwner model;

    public HomeActivityCoroutine(HomeActivity activity, NavBackStackOwner viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.model = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new HomeActivityCoroutine(this.activity, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HomeActivityCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        BundleUtils.checkResult(obj);
        HomeActivity mlActivity = this.activity;
        LifecycleStartedCollector mlListener2 = new LifecycleStartedCollector(mlActivity, this.model, null);
        // Uses the activity's scope rather than the effect's, so the collector is tied to the
        // activity and not to this coroutine.
        BuildersKt.c(LifecycleScopes.scopeOf(mlActivity), null, null, mlListener2, 3);
        return Unit.INSTANCE;
    }
}
