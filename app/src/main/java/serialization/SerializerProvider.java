package serialization;

import ca.a_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import observer.TableObserver;

import reflection.SerializersModuleHolder;

public final class SerializerProvider implements Function0 {
    public final TableObserver provider;
    public final SerializersModuleHolder kClass;

    public SerializerProvider(TableObserver observer, SerializersModuleHolder kClass) {
        this.provider = observer;
        this.kClass = kClass;
    }

    @Override
    public final Object invoke() {
        // loader must be a Function1 whose result is an a_2, or the casts throw; the result is
        // wrapped in a SerializerHolder.
        return new SerializerHolder((a_2) ((Function1) this.provider.loader).invoke(this.kClass));
    }
}
