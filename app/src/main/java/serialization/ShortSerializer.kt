/*
 * Maps a Kotlin Short straight to the format's own 16-bit value in both directions, and is the
 * element serializer that ShortArraySerializer hands to its base class.
 */
package serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ShortSerializer : KSerializer<Short> {
    /**
     * Declared as PrimitiveKind.SHORT, so formats see a 16-bit integer rather than a string.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("kotlin.Short", PrimitiveKind.SHORT)

    override fun deserialize(decoder: Decoder): Short {
        // Reads the value as the format's native short, with no conversion through a string.
        return decoder.decodeShort()
    }

    override fun serialize(encoder: Encoder, value: Short) {
        encoder.encodeShort(value)
    }
}
