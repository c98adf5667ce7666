/*
 * Coroutine body that appends a page of items to the explore results in the view model's UI state
 * flow and sets the selected page to one past the given index. create binds the captured view
 * model, items and index to a new continuation, and invoke runs create and then invokeSuspend with
 * Unit. invokeSuspend builds the new state from the flow's current value in a compare-and-set
 * loop, so a concurrent writer cannot make this update lose its own changes or theirs.
 */
package app.explore2;

import java.util.ArrayList;

import app.work.state.BundleUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AppendPageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DownloadViewModel viewModel;
    public final ArrayList items;
    /**
     * The stored selected page is this value plus one, so an index of 2 stores 3.
     */
    public final int index;

    public AppendPageLambda(DownloadViewModel downloadViewModel, ArrayList arrayList, int i, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloadViewModel;
        this.items = arrayList;
        this.index = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ArrayList arrayList = items;
        int i = index;
        return new AppendPageLambda(viewModel, arrayList, i, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((AppendPageLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        DownloadViewModel downloadViewModel = viewModel;
        MutableStateFlow stateFlow = downloadViewModel.mutableUiState;
        Object value;
        UiState downloadUiState;
        ArrayList arrayList2;
        Integer selectedPage;
        // Retry until the appended results are set atomically.
        do {
            value = stateFlow.getValue();
            downloadUiState = (UiState) value;
            // A fresh list is built from the current results followed by items on every pass, so a
            // retry starts again from the latest value: results [a, b] plus items [c] give [a, b,
            // c].
            arrayList2 = new ArrayList(CollectionsKt.plus(downloadUiState.getExploreResults(), items));
            int i = index + 1;
            selectedPage = Integer.valueOf(i);
        } while (!stateFlow.compareAndSet(value, UiState.copy(downloadUiState, false, 0, false, false, arrayList2, null, selectedPage, null, 351)));
        return Unit.INSTANCE;
    }
}
