/*
 * Two-argument suspend lambda that handles one HomeEvent per call. invoke creates a fresh instance
 * through create, stores the event in value, and then runs invokeSuspend. Only ChangeBottomMenu
 * events do anything: the runtime class of their homeScreens object is turned into a KClass and
 * registered with the NavHostController through CloseableUtils.register. Other events are ignored,
 * and the body never suspends.
 */
package bottombar;

import app.work.state.BundleUtils;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.home.ChangeBottomMenu;
import app.home.HomeEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import androidx.navigation.NavHostController;

import navigation.CloseableUtils;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.reflect.KClass;

public final class StateRegistrar extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final NavHostController registry;

    public StateRegistrar(NavHostController registry, Continuation continuation) {
        super(2, continuation);
        this.registry = registry;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StateRegistrar registrar = new StateRegistrar(this.registry, continuation);
        registrar.value = obj;
        return registrar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance per call keeps each event in its own value field; obj must be a HomeEvent
        // or the cast throws.
        return ((StateRegistrar) create((HomeEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        BundleUtils.throwOnFailure(obj);
        HomeEvent event = (HomeEvent) this.value;
        if (event instanceof ChangeBottomMenu) {
            // getClass() is taken from the instance, so the concrete runtime type of homeScreens
            // is what gets registered.
            KClass destination = Reflection.getOrCreateKotlinClass(((ChangeBottomMenu) event).homeScreens.getClass());
            CloseableUtils.register(this.registry, destination);
        }
        return Unit.INSTANCE;
    }
}
