package app.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity;

import app.work.state.BundleUtils;
import base.BaseActivity;
import continuation.Continuation2;
import coroutine.SuspendLambdaBase;
import events.UiEvent;
import navigation.NavBackStackOwner;
import suspension.SuspendState;

/**
 * Handles one UiEvent per invocation by handing it, together with the model, to
 * BaseActivity.handleEvent.
 */
public final class HomeEventCollector extends SuspendLambdaBase implements Function2 {
    public final HomeActivity activity;
    public final NavBackStackOwner model;
    public Object value;

    public HomeEventCollector(HomeActivity activity, NavBackStackOwner viewModel, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.model = viewModel;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        HomeEventCollector async = new HomeEventCollector(this.activity, this.model, continuation);
        // Keeps the first argument on the new instance, because invokeSuspend receives only the
        // resume value.
        async.value = obj;
        return async;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws at once if the flow emits anything other than a UiEvent.
        return ((HomeEventCollector) create((UiEvent) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        BundleUtils.checkResult(obj);
        UiEvent event = (UiEvent) this.value;
        int stableFlag = HomeActivity.stableFlag;
        BaseActivity.handleEvent(event, this.model);
        return Unit.INSTANCE;
    }
}
