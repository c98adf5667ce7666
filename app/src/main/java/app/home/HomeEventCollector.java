/*
 * Each invocation makes a copy through create, stores the emitted value in the copy, and runs that
 * copy synchronously. Nothing suspends, so the event has been handled by the time invoke returns.
 */
package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;

import app.work.state.BundleUtils;
import base.BaseActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.navigation.NavHostController;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Handles one HomeEvent per invocation by handing it, together with the model, to
 * BaseActivity.handleEvent.
 */
public final class HomeEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;
    public final NavHostController model;
    /**
     * Set only on copies made by create. The instance built directly through the constructor keeps
     * null here.
     */
    public Object value;

    public HomeEventCollector(HomeActivity activity, NavHostController viewModel, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.model = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance for each emission keeps each event in its own object, so the original
        // collector's value field is never written.
        HomeEventCollector async = new HomeEventCollector(this.activity, this.model, continuation);
        async.value = obj;
        return async;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws at once if the flow emits anything other than a HomeEvent.
        return ((HomeEventCollector) create((HomeEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.checkResult(obj);
        HomeEvent event = (HomeEvent) this.value;
        int stableFlag = HomeActivity.stableFlag;
        // The handler receives the NavHostController, not the activity, along with the event.
        BaseActivity.handleEvent(event, this.model);
        return Unit.INSTANCE;
    }
}
