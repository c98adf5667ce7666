/*
 * Suspend block that, when invoked, starts a coroutine in the activity's lifecycle scope running
 * LifecycleStartedCollector with the captured activity and navigation controller, then returns
 * Unit at once. Each invoke builds a fresh copy through create that carries the same two captured
 * values with its own continuation.
 */
package app.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.work.state.BundleUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity;
import androidx.navigation.NavHostController;

/**
 * Ignores the scope it is invoked with and launches LifecycleStartedCollector in the activity's
 * lifecycle scope.
 */
public final class OnboardLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardActivity $activity;
    public final NavHostController $worker;

    public OnboardLaunchLambda(OnboardActivity onboardActivity, NavHostController worker, Continuation continuation) {
        super(2, continuation);
        this.$activity = onboardActivity;
        this.$worker = worker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming object is not stored because invokeSuspend never reads a scope.
        return new OnboardLaunchLambda(this.$activity, this.$worker, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // A value that is not a CoroutineScope fails this cast with ClassCastException, even
        // though create then drops it.
        return ((OnboardLaunchLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        OnboardActivity onboardActivity = this.$activity;
        NavHostController worker = this.$worker;
        // The launched job is not awaited, so this block finishes while the collector keeps
        // running, and that coroutine is tied to the activity's lifecycle scope, not to the scope
        // this block was invoked in.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(onboardActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LifecycleStartedCollectorKt.LifecycleStartedCollector(onboardActivity, worker, continuation));
        return Unit.INSTANCE;
    }
}
