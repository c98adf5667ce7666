/*
 * A suspend lambda that receives a CoroutineScope as its first argument. create stores the scope
 * in a fresh copy, and invokeSuspend starts a StateCollector and a ReviewFlowCollector, each given
 * the activity and NavHostController, plus an EventFlowCollector given only the activity. Each
 * child uses the scope's own context, because EmptyCoroutineContext adds nothing, and is cancelled
 * together with that scope.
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
import androidx.navigation.NavHostController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Launches three collectors, all on the same scope, then returns without waiting for
 * them.
 */
public final class HomeLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final NavHostController model;
    /**
     * Held as Object and cast back to CoroutineScope in invokeSuspend, so it must have been set
     * through create first.
     */
    public Object scope;

    public HomeLaunchCoroutine(HomeActivity activity, NavHostController viewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.model = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        HomeLaunchCoroutine async = new HomeLaunchCoroutine(this.activity, this.model, continuation);
        async.scope = obj;
        return async;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Casting obj throws if the caller passes anything other than a CoroutineScope.
        return ((HomeLaunchCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.checkResult(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // The launch order only fixes the order in which the collectors start. After that the
        // three run independently and may interleave.
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new StateCollector(this.activity, this.model, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new ReviewFlowCollector(this.activity, this.model, null));
        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) new EventFlowCollector(this.activity, null));
        return Unit.INSTANCE;
    }
}
