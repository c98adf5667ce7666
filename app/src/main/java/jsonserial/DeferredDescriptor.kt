/*
 * Forwards every SerialDescriptor member to a descriptor built on first access, and exposes
 * JsonElement's serializer for reuse.
 */
package jsonserial

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonElement

/** A descriptor computed on first use, for descriptors that refer to each other. */
@OptIn(ExperimentalSerializationApi::class, kotlinx.serialization.SealedSerializationApi::class)
class DeferredDescriptor(private val compute: () -> Any?) : SerialDescriptor {
    /**
     * lazy runs compute once, under a lock by default, on the first member read; a result that is
     * not a SerialDescriptor throws ClassCastException then, not at construction.
     */
    private val original by lazy { compute() as SerialDescriptor }

    /**
     * Each read goes through original, so even reading serialName triggers compute.
     */
    override val serialName get() = original.serialName
    override val kind get() = original.kind
    override val elementsCount get() = original.elementsCount
    override fun getElementName(index: Int) = original.getElementName(index)
    override fun getElementIndex(name: String) = original.getElementIndex(name)
    override fun getElementAnnotations(index: Int) = original.getElementAnnotations(index)
    override fun getElementDescriptor(index: Int) = original.getElementDescriptor(index)
    override fun isElementOptional(index: Int) = original.isElementOptional(index)
}

/** The serializer of any JSON element. */
val ElementSerializer = JsonElement.serializer()
