/*
 * A two-argument suspend lambda used as an effect body. create copies it onto a new continuation
 * with the same activity and controller, invoke runs that copy's invokeSuspend with Unit, and the
 * body launches collectLifecycleStarted and returns Unit without suspending.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;

import app.work.state.BundleUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.NavHostController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Effect body that starts LifecycleStartedCollector in the activity's lifecycle scope. That scope
 * is separate from the one this body runs in.
 */
public final class HomeActivityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final NavHostController model;

    public HomeActivityCoroutine(HomeActivity activity, NavHostController viewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.model = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per start keeps each run's continuation separate while sharing the two
        // fields.
        return new HomeActivityCoroutine(this.activity, this.model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast, but create drops it, so the effect's own scope plays no part
        // in what gets launched.
        return ((HomeActivityCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.checkResult(obj);
        HomeActivity mlActivity = this.activity;
        NavHostController model = this.model;
        // The lambda captures the two locals rather than this, and it ignores its own scope
        // argument. The launched collector needs only the activity and the controller.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> mlListener2 = (scope, continuation) -> LifecycleStartedCollectorKt.collectLifecycleStarted(mlActivity, model, continuation);
        // Uses the activity's scope rather than the effect's, so the collector is tied to the
        // activity and not to this coroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mlActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, mlListener2);
        return Unit.INSTANCE;
    }
}
