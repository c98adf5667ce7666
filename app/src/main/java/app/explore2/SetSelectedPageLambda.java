/*
 * Coroutine body that writes a given items list and page into the view model's UI state flow
 * through UiState.copy, with 415 as the last argument. create copies the captured view model,
 * items and page into a new instance bound to the continuation, and invoke runs create and then
 * invokeSuspend with Unit.
 */
package app.explore2;

import java.util.ArrayList;

import app.work.state.BundleUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SetSelectedPageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadViewModel viewModel;
    public final ArrayList items;
    /**
     * A boxed Integer, so it may be null; it is passed straight to UiState.copy.
     */
    public final Integer page;

    public SetSelectedPageLambda(DownloadViewModel downloadViewModel, ArrayList arrayList, Integer num, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloadViewModel;
        this.items = arrayList;
        this.page = num;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = items;
        Integer num = page;
        return new SetSelectedPageLambda(viewModel, arrayList, num, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetSelectedPageLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        DownloadViewModel downloadViewModel = viewModel;
        MutableStateFlow stateFlow = downloadViewModel.mutableUiState;
        // The same items reference goes to UiState.copy on every pass. This body makes no copy of
        // it, unlike AppendPageLambda, which builds a new list each time.
        Object value;
        // Retry until the new state is set atomically.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, false, 0, false, false, items, page, null, null, 415))) {
        }
        return Unit.INSTANCE;
    }
}
