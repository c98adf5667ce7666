/*
 * Writes a new selected onboarding page into the view model's selectedItem holder from inside a
 * coroutine. invoke casts its first argument to CoroutineScope, builds a fresh instance that
 * carries over the view model and the page, and runs it once. The scope itself is not stored or
 * used.
 */
package app.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.work.state.BundleUtils;
import kotlinx.coroutines.CoroutineScope;

public final class OnboardStateUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingPage $newState;
    public final OnboardViewModel viewModel;

    public OnboardStateUpdateLambda(OnboardViewModel onboardViewModel, OnboardingPage newState, Continuation continuation) {
        super(2, continuation);
        this.viewModel = onboardViewModel;
        this.$newState = newState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OnboardStateUpdateLambda(this.viewModel, this.$newState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((OnboardStateUpdateLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        // The write happens without suspending, so the block completes within the same invoke
        // call.
        this.viewModel.selectedItem.setValue(this.$newState);
        return Unit.INSTANCE;
    }
}
