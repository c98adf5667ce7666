package serialization;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import observer.TableObserver;

import kotlin.reflect.KClass;

public final class SerializerProvider implements Function0 {
    public final TableObserver provider;
    public final KClass kClass;

    public SerializerProvider(TableObserver observer, KClass kClass) {
        this.provider = observer;
        this.kClass = kClass;
    }

    @Override
    public final Object invoke() {
        // loader must be a Function1 whose result is an KSerializer, or the casts throw; the result is
        // wrapped in a SerializerHolder.
        return new SerializerHolder((KSerializer) ((Function1) this.provider.loader).invoke(this.kClass));
    }
}
