package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.work.state.BundleUtils;
import continuation.Continuation2;
import coroutine.SuspendLambdaBase;
import navigation.NavBackStackOwner;
import suspension.SuspendState;

/**
 * Two-argument suspend lambda whose body navigates back once and returns Unit without suspending.
 */
public final class CollectorCoroutine extends SuspendLambdaBase implements Function2 {
    public final NavBackStackOwner viewModel;

    public CollectorCoroutine(NavBackStackOwner appViewModel, Continuation2 continuation) {
        super(2, continuation);
        this.viewModel = appViewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each start gets a new instance bound to the same view model and the given continuation.
        return new CollectorCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CollectorCoroutine) create(obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        BundleUtils.checkResult(obj);
        this.viewModel.navigateBack();
        return Unit.INSTANCE;
    }
}
