/*
 * Coroutine body, run through Kotlin's suspend-lambda machinery, that handles one event for the
 * home screen view model. create makes a fresh copy that holds the event. invoke builds that copy
 * and runs its body at once. invokeSuspend rethrows any failure passed in. For a result-navigation
 * event it then emits a navigation request that carries the event's histories and initial index.
 * All other events are ignored, and no step in the body suspends.
 */
package app.events;

import kotlin.coroutines.Continuation;
import app.home.HomeScreenViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import navigation.NavigateTo;
import app.work.state.BundleUtils;
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens;

public final class EventCollectorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final HomeScreenViewModel viewModel;

    public EventCollectorLambda(HomeScreenViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventCollectorLambda eventCollectorLambda = new EventCollectorLambda(viewModel, continuation);
        // The event goes on the new copy, not on this one, so each run reads only its own event.
        eventCollectorLambda.event = obj;
        return eventCollectorLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to DialogEvent, so any other type throws ClassCastException
        // before the body runs.
        return ((EventCollectorLambda) create((DialogEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        DialogEvent dialogEvent = (DialogEvent) event;
        if (dialogEvent instanceof NavigateToResult) {
            NavigateToResult navigateToResult = (NavigateToResult) dialogEvent;
            Integer num = new Integer(navigateToResult.initialIndex);
            // The initial index is boxed into an Integer, and null is passed as the first argument
            // of the result screen.
            viewModel.getActionEvents().tryEmit(new NavigateTo(new HomeScreens.Result(null, navigateToResult.histories, num)));
        }
        return Unit.INSTANCE;
    }
}
