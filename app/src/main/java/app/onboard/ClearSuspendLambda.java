package app.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import navigation.NavBackStackOwner;
import app.work.state.BundleUtils;

/**
 * Suspend block that clears the captured NavBackStackOwner and returns Unit without suspending.
 */
public final class ClearSuspendLambda extends SuspendLambdaBase implements Function2 {
    public final NavBackStackOwner $worker;

    public ClearSuspendLambda(NavBackStackOwner worker, Continuation2 continuation) {
        super(2, continuation);
        this.$worker = worker;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ClearSuspendLambda(this.$worker, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        // Each call goes through create, so it gets its own continuation while sharing the
        // captured worker.
        return ((ClearSuspendLambda) create(value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        this.$worker.clear();
        return Unit.INSTANCE;
    }
}
