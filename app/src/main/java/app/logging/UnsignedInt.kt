/*
 * Wraps an Int and treats it as unsigned 32-bit. compareTo flips the sign bit before a signed
 * comparison, so -1 ranks above 1.
 */
package app.logging

class UnsignedInt(val data: Int) : Comparable<UnsignedInt> {
    companion object {
        /**
         * Masking keeps the low 32 bits as a non-negative Long, so -1 becomes 4294967295.
         */
        @JvmStatic
        fun toUnsignedString(data: Int) = (data.toLong() and 0xffffffffL).toString()
    }

    // Override the Comparable interface.
    public override operator fun compareTo(other: UnsignedInt) = (data xor Int.MIN_VALUE).compareTo(other.data xor Int.MIN_VALUE)

    override fun hashCode() = data.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is UnsignedInt) return false
        return data == other.data
    }

    override fun toString() = toUnsignedString(this.data)
}
