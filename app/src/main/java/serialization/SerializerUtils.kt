package serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

object SerializerUtils {
    @JvmField
    val EMPTY_SERIALIZERS = arrayOf<KSerializer<*>>()

    fun isInterface(type: KClass<*>): Boolean = type.java.isInterface

    /** A descriptor's hash: its name with its element and type-parameter descriptors. */
    fun hashCodeOf(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = descriptor.serialName.hashCode()
        result = 31 * result + typeParams.contentHashCode()
        for (i in 0 until descriptor.elementsCount) result = 31 * result + descriptor.getElementName(i).hashCode()
        return result
    }
}
