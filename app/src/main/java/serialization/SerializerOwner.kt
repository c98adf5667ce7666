/*
 * Opens kotlinx.serialization's internal plugin descriptor to subclassing and adds two public
 * fields: the serializers object it was built with, and type-parameter descriptors that are built
 * lazily.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * kotlinx.serialization's PluginGeneratedSerialDescriptor, whose generated serializer and lazy
 * type-parameter descriptors are private there; here they are the fields ChildSerializersSupplier reads.
 */
open class SerializerOwner(serialName: String, @JvmField val typeSerializers: TypeSerializers?, elementsCount: Int) :
    PluginGeneratedSerialDescriptor(serialName, typeSerializers, elementsCount) {
    /**
     * PUBLICATION lets concurrent first reads each run the supplier; one result is kept and
     * returned to every reader.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val lazyDescriptors: Lazy<Array<SerialDescriptor>> =
        lazy(LazyThreadSafetyMode.PUBLICATION, ChildSerializersSupplier(this, 1) as () -> Array<SerialDescriptor>)
}
