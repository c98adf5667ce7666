/*
 * Encodes kotlin.time.Duration as a single string by writing toIsoString output and parsing it
 * back with parseIsoString, so values round-trip; for example, 90 seconds becomes "PT1M30S".
 */
package serialization

import kotlin.time.Duration
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// Reads and writes a Duration as an ISO-8601 string
object DurationSerializer : KSerializer<Duration> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("kotlin.time.Duration", PrimitiveKind.STRING)

    /**
     * parseIsoString throws IllegalArgumentException when the text is not a valid ISO-8601
     * duration, so malformed input fails decoding.
     */
    override fun deserialize(decoder: Decoder): Duration {
        val isoString = decoder.decodeString()
        return Duration.parseIsoString(isoString)
    }

    override fun serialize(encoder: Encoder, value: Duration) {
        encoder.encodeString(value.toIsoString())
    }
}
