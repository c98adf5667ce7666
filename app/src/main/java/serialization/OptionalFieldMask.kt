package serialization

import callbacks.ReadIfAbsentCallback
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * One bit per element of [descriptor]: the first 64 live in [bits], the rest in [words].
 * Bits for indices past the element count are set in advance.
 */
class OptionalFieldMask(
    val descriptor: SerialDescriptor,
    val readIfAbsent: ReadIfAbsentCallback,
) {
    var bits = 0L
    val words = if (descriptor.elementsCount <= 64) {
        // For 5 elements, -1L shl 5 leaves bits 0..4 clear. Exactly 64 needs 0L, because shl 64
        // would shift by 0.
        bits = if (descriptor.elementsCount != 64) -1L shl descriptor.elementsCount else 0L
        EMPTY
    } else {
        // For 130 elements this gives 2 words, covering indices 64..191.
        val n = (descriptor.elementsCount - 1) shr 6 // / 64
        LongArray(n).also {
            if (descriptor.elementsCount and 0x3F != 0) it[n - 1] = -1L shl descriptor.elementsCount
        }
    }

    companion object {
        val EMPTY = LongArray(0)
    }
}
