/*
 * Handles one screen event per run by passing it, together with the captured NavHostController, to
 * BaseActivity.handleScreenEvent. invoke copies the event into a new instance through create and
 * runs it at once. Each event therefore gets its own instance, and the event field is not shared
 * between runs. The block does not suspend and returns Unit.
 */
package app.onboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import base.BaseActivity;
import kotlin.coroutines.Continuation;
import events.ScreenEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.navigation.NavHostController;
import app.work.state.BundleUtils;
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity;

public final class OnboardCollectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardActivity $activity;
    public final NavHostController $worker;
    /**
     * Set only by create from the value given to invoke, which must be a ScreenEvent or the cast
     * in invoke throws ClassCastException.
     */
    public Object event;

    public OnboardCollectLambda(OnboardActivity onboardActivity, NavHostController worker, Continuation continuation) {
        super(2, continuation);
        this.$activity = onboardActivity;
        this.$worker = worker;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        OnboardCollectLambda continuation1 = new OnboardCollectLambda(this.$activity, this.$worker, continuation);
        continuation1.event = obj;
        return continuation1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((OnboardCollectLambda) create((ScreenEvent) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        int i = OnboardActivity.INITIAL_COUNT;
        BaseActivity.handleScreenEvent((ScreenEvent) this.event, this.$worker);
        return Unit.INSTANCE;
    }
}
