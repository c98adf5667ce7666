/*
 * A two-argument suspend lambda that, when run, moves the held NavHostController up one
 * destination and finishes without suspending.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.work.state.BundleUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavHostController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavHostController viewModel;

    public CollectorCoroutine(NavHostController appViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CollectorCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create ignores its first argument, so obj has no effect. The fresh copy runs to
        // completion within this call.
        return ((CollectorCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.checkResult(obj);
        // The Boolean result of navigateUp is discarded.
        this.viewModel.navigateUp();
        return Unit.INSTANCE;
    }
}
