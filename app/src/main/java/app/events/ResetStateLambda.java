/*
 * Coroutine body that replaces the view model's history UI state with a copy built from false,
 * false and null. invoke makes a fresh instance through create and runs invokeSuspend at once,
 * which never suspends and returns Unit after one successful compare-and-set.
 */
package app.events;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.work.state.BundleUtils;

public final class ResetStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HistoryViewModel viewModel;

    public ResetStateLambda(HistoryViewModel historyViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = historyViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No per-run state is kept, so each new instance only carries the view model.
        return new ResetStateLambda(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and otherwise unused; a wrong type throws.
        return ((ResetStateLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        HistoryViewModel historyViewModel = viewModel;
        MutableStateFlow uiStateFlow = historyViewModel.uiStateFlow;
        Unit unit = Unit.INSTANCE;
        // retry until the compare-and-set applies the updated state
        while (true) {
            Object value = uiStateFlow.getValue();
            // Each retry copies the newest value, so a concurrent update is never overwritten by a
            // stale copy.
            HistoryUiState copy = HistoryUiState.copy((HistoryUiState) value, false, false, null, 4);
            if (uiStateFlow.compareAndSet(value, copy)) {
                return unit;
            }
        }
    }
}
