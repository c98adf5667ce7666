/*
 * Runs one of two unrelated no-argument jobs fixed by the constructor used. Mode 0 stores a count
 * into a MutableIntState and then reports it to a callback; mode 1 builds an array of object
 * descriptors, one per element name of a source SerialDescriptor, each prefixed with a given name.
 */
package app.ui.components;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableIntState;


public final class ScopeLambda implements Function0 {
    public final int mode;
    public final int count;
    public final Object target;
    public final Object callback;

    public ScopeLambda(final MutableIntState target, final int count, final Function1 callback) {
        this.mode = 0;
        this.target = target;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                ((MutableIntState)this.target).setIntValue(this.count);
                ((Function1)this.callback).invoke(this.count);
                return Unit.INSTANCE;
            }
            default: {
                // One child node per name, each named "<target>.<name>"
                final SerialDescriptor[] array = new SerialDescriptor[this.count];
                // Reads element names 0 to count-1, so count must not exceed the source
                // descriptor's element count. With target "Speed" and names "Fast" and "Slow",
                // count 2 yields "Speed.Fast" and "Speed.Slow"; count 0 yields an empty array, and
                // a negative count throws NegativeArraySizeException.
                for (int i = 0; i < this.count; ++i) {
                    array[i] = SerialDescriptorsKt.buildSerialDescriptor((String)this.target + "." + ((SerialDescriptor)this.callback).getElementName(i), StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                // Mode 1 returns the descriptor array rather than Unit, so callers must treat the
                // result according to the constructor used.
                return array;
            }
        }
    }

    public ScopeLambda(final int count, final String target, final SerialDescriptor callback) {
        this.mode = 1;
        this.count = count;
        this.target = target;
        this.callback = callback;
    }
}
