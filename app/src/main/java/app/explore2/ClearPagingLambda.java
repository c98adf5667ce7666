/*
 * Coroutine body that replaces the view model's UI state with UiState.copy of the current value,
 * passing null for every list and page argument and 503 as the last argument. create makes a new
 * instance bound to the given continuation, and invoke runs create and then invokeSuspend with
 * Unit.
 */
package app.explore2;

import app.work.state.BundleUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ClearPagingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadViewModel viewModel;

    public ClearPagingLambda(DownloadViewModel downloadViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloadViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearPagingLambda(viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ClearPagingLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        DownloadViewModel downloadViewModel = viewModel;
        MutableStateFlow stateFlow = downloadViewModel.mutableUiState;
        // Each pass re-reads the flow's value and copies from it, so a failed compare-and-set
        // retries against the latest state instead of overwriting a newer one. The loop body is
        // empty because the condition does all the work.
        Object value;
        // Retry until the new state is set atomically.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, false, 0, false, false, null, null, null, null, 503))) {
        }
        return Unit.INSTANCE;
    }
}
