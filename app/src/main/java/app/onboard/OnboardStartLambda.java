package app.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import continuations.Continuation2;
import intrinsics.CoroutineSingletons;
import lambdas.SuspendLambdaBase;
import app.work.state.BundleUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import navigation.NavBackStackOwner;
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity;

/**
 * Suspend block that hands the pages, items and events collectors to BuildersKt.c with the scope
 * it receives.
 */
public final class OnboardStartLambda extends SuspendLambdaBase implements Function2 {
    public final OnboardActivity $activity;
    public final NavBackStackOwner $worker;
    public Object scope;

    public OnboardStartLambda(OnboardActivity onboardActivity, NavBackStackOwner worker, Continuation2 continuation) {
        super(2, continuation);
        this.$activity = onboardActivity;
        this.$worker = worker;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        OnboardStartLambda onboardStartLambda = new OnboardStartLambda(this.$activity, this.$worker, continuation);
        // Keeps the scope because invokeSuspend receives only Unit and reads it from this field.
        onboardStartLambda.scope = obj;
        return onboardStartLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((OnboardStartLambda) create((CoroutineScope) value, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        int i = OnboardActivity.INITIAL_COUNT;
        OnboardActivity onboardActivity = this.$activity;
        // The view model is requested before any collector is created.
        onboardActivity.getViewModel();
        // The collectors are passed in a fixed order: pages, then items, then events, all with the
        // same scope.
        BuildersKt.c(coroutineScope, null, null, new OnboardPagesCollector(onboardActivity, this.$worker, null), 3);
        BuildersKt.c(coroutineScope, null, null, new OnboardItemsCollector(onboardActivity, this.$worker, null), 3);
        BuildersKt.c(coroutineScope, null, null, new OnboardEventsCollector(onboardActivity, null), 3);
        return Unit.INSTANCE;
    }
}
