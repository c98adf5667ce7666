package app.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import scopes.Buffers;
import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import app.work.state.BundleUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity;
import navigation.NavBackStackOwner;

/**
 * Ignores the scope it is invoked with and passes LifecycleStartedCollector to BuildersKt.c with
 * the scope from Buffers.lifecycleScope.
 */
public final class OnboardLaunchLambda extends SuspendLambdaBase implements Function2 {
    public final OnboardActivity $activity;
    public final NavBackStackOwner $worker;

    public OnboardLaunchLambda(OnboardActivity onboardActivity, NavBackStackOwner worker, Continuation2 continuation) {
        super(2, continuation);
        this.$activity = onboardActivity;
        this.$worker = worker;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // The incoming object is not stored because invokeSuspend never reads a scope.
        return new OnboardLaunchLambda(this.$activity, this.$worker, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((OnboardLaunchLambda) create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        OnboardActivity onboardActivity = this.$activity;
        BuildersKt.c(Buffers.lifecycleScope(onboardActivity), null, null, new LifecycleStartedCollector(onboardActivity, this.$worker, null), 3);
        return Unit.INSTANCE;
    }
}
