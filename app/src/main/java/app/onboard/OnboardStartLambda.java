/*
 * Starts the onboarding screen's background work inside a given CoroutineScope by launching three
 * child coroutines. Two collect pages and items using the activity and the NavHostController, and
 * the third collects events using only the activity. invoke stores the scope in a new instance
 * through create and runs it. The block returns Unit right after the launches, without waiting for
 * the children, whose lifetimes are bound to that scope.
 */
package app.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.work.state.BundleUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import androidx.navigation.NavHostController;
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity;

public final class OnboardStartLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardActivity $activity;
    public final NavHostController $worker;
    /**
     * Set by create from the first invoke argument; invoke casts it to CoroutineScope, so any
     * other value throws ClassCastException.
     */
    public Object scope;

    public OnboardStartLambda(OnboardActivity onboardActivity, NavHostController worker, Continuation continuation) {
        super(2, continuation);
        this.$activity = onboardActivity;
        this.$worker = worker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OnboardStartLambda onboardStartLambda = new OnboardStartLambda(this.$activity, this.$worker, continuation);
        onboardStartLambda.scope = obj;
        return onboardStartLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((OnboardStartLambda) create((CoroutineScope) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        int i = OnboardActivity.INITIAL_COUNT;
        OnboardActivity onboardActivity = this.$activity;
        onboardActivity.getViewModel();
        NavHostController worker = this.$worker;
        // The empty context adds nothing to the scope's own context, and DEFAULT schedules each
        // collector right away, so the three run concurrently. The activity and controller are
        // copied into locals that the lambdas capture.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnboardPagesCollectorKt.OnboardPagesCollector(onboardActivity, worker, continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnboardItemsCollectorKt.OnboardItemsCollector(onboardActivity, worker, continuation));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> OnboardEventsCollectorKt.OnboardEventsCollector(onboardActivity, continuation));
        return Unit.INSTANCE;
    }
}
