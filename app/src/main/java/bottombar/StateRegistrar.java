package bottombar;

import app.work.state.BundleUtils;

import continuation.Continuation2;

import coroutine.SuspendLambdaBase;

import app.home.ChangeBottomMenu;
import events.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import nav.NavBackStackOwner;

import navigation.CloseableUtils;

import reflection.SerializersModuleHolder;

public final class StateRegistrar extends SuspendLambdaBase implements Function2 {
    public Object value;
    public final NavBackStackOwner registry;

    public StateRegistrar(NavBackStackOwner registry, Continuation2 continuation) {
        super(2, continuation);
        this.registry = registry;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each invocation gets a fresh copy holding its own event, so concurrent events do not
        // share value.
        StateRegistrar registrar = new StateRegistrar(this.registry, continuation);
        registrar.value = obj;
        return registrar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateRegistrar) create((HomeEvent) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        K9.a_2 suspended = K9.a_2.COROUTINE_SUSPENDED;
        // Rethrows a failure delivered on resume before the event is read.
        BundleUtils.throwOnFailure(obj);
        HomeEvent event = (HomeEvent) this.value;
        // Only ChangeBottomMenu triggers registration; every other event is ignored and the lambda
        // finishes without suspending.
        if (event instanceof ChangeBottomMenu) {
            SerializersModuleHolder destination = Reflection.getOrCreateKotlinClass(((ChangeBottomMenu) event).homeScreens.getClass());
            CloseableUtils.register(this.registry, destination);
        }
        return Unit.INSTANCE;
    }
}
