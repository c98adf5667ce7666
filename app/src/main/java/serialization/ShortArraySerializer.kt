/*
 * Serializes ShortArray by subclassing the library's internal PrimitiveArraySerializer, which the
 * file-level Suppress makes reachable. Encoding writes the first size entries as indexed short
 * elements. Decoding appends each element it reads to a ShortArrayBuilder, which the base class
 * turns into the result. toBuilder seeds a builder from an existing array, and empty supplies the
 * zero-length case.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_SUPER_CLASS")
package serialization

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.PrimitiveArraySerializer
import kotlinx.serialization.internal.ShortArrayBuilder

object ShortArraySerializer : PrimitiveArraySerializer<Short, ShortArray, ShortArrayBuilder>(ShortSerializer) {
    override fun ShortArray.collectionSize(): Int {
        return this.size
    }

    /**
     * Elements are appended in the order they are read; index only tells the decoder which element
     * to decode.
     */
    override fun readElement(decoder: CompositeDecoder, index: Int, builder: ShortArrayBuilder, checkIndex: Boolean) {
        val element = decoder.decodeShortElement(descriptor, index)
        builder.append(element)
    }

    override fun ShortArray.toBuilder(): ShortArrayBuilder {
        return ShortArrayBuilder(this)
    }

    override fun empty(): ShortArray {
        return ShortArray(0)
    }

    override fun writeContent(encoder: CompositeEncoder, content: ShortArray, size: Int) {
        for (n in 0 until size) {
            encoder.encodeShortElement(this.descriptor, n, content[n])
        }
    }
}
