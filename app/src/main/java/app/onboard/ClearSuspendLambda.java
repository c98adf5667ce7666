/*
 * Wraps a navigation reset in a coroutine block so it can run as a two-argument suspend function.
 * Each invoke builds a fresh instance through create, carrying over only the captured controller,
 * and runs it once without suspending.
 */
package app.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavHostController;
import app.work.state.BundleUtils;

/**
 * Suspend block that clears the captured NavHostController back to its start destination and returns Unit without suspending.
 */
public final class ClearSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController $worker;

    public ClearSuspendLambda(NavHostController worker, Continuation continuation) {
        super(2, continuation);
        this.$worker = worker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored, so nothing from the caller reaches the new instance
        // except the continuation.
        return new ClearSuspendLambda(this.$worker, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((ClearSuspendLambda) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        // Inclusive is false, so the start destination itself stays and every entry above it is
        // popped; the boolean result of the pop is discarded.
        this.$worker.popBackStack(this.$worker.getGraph().getStartDestinationId(), false);
        return Unit.INSTANCE;
    }
}
