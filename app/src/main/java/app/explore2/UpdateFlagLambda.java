/*
 * Coroutine body that takes a Boolean as its first argument and writes it into the view model's UI
 * state flow as the first argument of UiState.copy, with 509 as the last argument. Unlike the
 * other lambdas here, invoke expects a Boolean rather than a CoroutineScope, and create stores
 * that value in flag on the new instance.
 */
package app.explore2;

import app.work.state.BundleUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpdateFlagLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create after construction; an instance built directly by the constructor keeps the
     * default false.
     */
    public boolean flag;
    public final DownloadViewModel viewModel;

    public UpdateFlagLambda(DownloadViewModel downloadViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = downloadViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        UpdateFlagLambda updateFlagLambda = new UpdateFlagLambda(viewModel, continuation);
        updateFlagLambda.flag = ((Boolean) obj).booleanValue();
        return updateFlagLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Unboxing throws NullPointerException for a null argument, and the cast throws
        // ClassCastException for a non-Boolean.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        UpdateFlagLambda updateFlagLambda = (UpdateFlagLambda) create(Boolean.valueOf(booleanValue), (Continuation) obj2);
        return updateFlagLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        // Read once before the loop, so every retry writes the same value.
        boolean z = this.flag;
        DownloadViewModel downloadViewModel = viewModel;
        MutableStateFlow stateFlow = downloadViewModel.mutableUiState;
        Object value;
        // Retry until the new state is set atomically.
        while (!stateFlow.compareAndSet(value = stateFlow.getValue(), UiState.copy((UiState) value, z, 0, false, false, null, null, null, null, 509))) {
        }
        return Unit.INSTANCE;
    }
}
