/*
 * Lazy supplier for one of three values of a SerializerOwner, chosen by the index given at
 * construction. Index 0 yields the owner's child serializers and index 1 the descriptors of its
 * type-parameter serializers. Any other index yields a hash code computed from the owner and its
 * lazily built descriptor array.
 */
package serialization;

import java.util.ArrayList;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.functions.Function0;

public final class ChildSerializersSupplier implements Function0 {
    public final int index;
    public final SerializerOwner owner;

    public ChildSerializersSupplier(SerializerOwner owner, int i) {
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                TypeSerializers source = this.owner.typeSerializers;
                // A null typeSerializers or a null result both fall back to the shared
                // EMPTY_SERIALIZERS array.
                KSerializer[] serializerArr = source != null ? source.childSerializers() : null;
                return serializerArr == null ? SerializerUtils.EMPTY_SERIALIZERS : serializerArr;
            case 1:
                TypeSerializers paramSource = this.owner.typeSerializers;
                KSerializer[] typeParametersSerializers = paramSource != null ? paramSource.typeParametersSerializers() : null;
                ArrayList arrayList = null;
                if (typeParametersSerializers != null) {
                    // The list is sized to the serializer count and keeps the same order. A null
                    // array skips this block, and null is passed on to toDescriptorArray.
                    ArrayList arrayList2 = new ArrayList(typeParametersSerializers.length);
                    for (KSerializer serializer : typeParametersSerializers) {
                        arrayList2.add(serializer.getDescriptor());
                    }
                    arrayList = arrayList2;
                }
                return SerializerUtils.toDescriptorArray(arrayList);
            default:
                SerializerOwner ownerRef = this.owner;
                // lazyDescriptors must be a kotlin.Lazy holding a SerialDescriptor array, or the
                // casts throw.
                return SerializerUtils.hashCodeOf(ownerRef, (SerialDescriptor[]) ((kotlin.Lazy) ownerRef.lazyDescriptors).getValue());
        }
    }
}
