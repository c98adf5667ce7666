/*
 * Gives other code access to kotlinx.serialization helpers that the library keeps internal. The
 * suppressions on this line let the file call compactArray and hashCodeImpl. The object wraps them
 * as static methods, next to a shared empty serializer array and a test of whether a class is an
 * interface.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.compactArray
import kotlinx.serialization.internal.hashCodeImpl

object SerializerUtils {
    @JvmField
    val EMPTY_SERIALIZERS = arrayOf<KSerializer<*>>()

    fun isInterface(type: KClass<*>): Boolean = type.java.isInterface

    /** The descriptors as an array (kotlinx.serialization's compactArray): null or empty gives the shared empty one. */
    @JvmStatic
    fun toDescriptorArray(descriptors: List<SerialDescriptor>?): Array<SerialDescriptor> = descriptors.compactArray()

    /** A descriptor's hash: kotlinx.serialization's own, over its name, type parameters and elements. */
    @JvmStatic
    fun hashCodeOf(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int = descriptor.hashCodeImpl(typeParams)
}
