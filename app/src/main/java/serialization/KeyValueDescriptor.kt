@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE", "EXPOSED_SUPER_CLASS")

package serialization

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.MapLikeDescriptor

/** kotlinx.serialization's sealed MapLikeDescriptor, opened for the Java class that extends it (Java cannot reach its constructor). */
open class KeyValueDescriptor(serialName: String, keyDescriptor: SerialDescriptor, valueDescriptor: SerialDescriptor) :
    MapLikeDescriptor(serialName, keyDescriptor, valueDescriptor)
