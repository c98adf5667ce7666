/*
 * Wraps a Long and treats it as unsigned 64-bit. compareTo flips the sign bit before comparing, so
 * Long.MIN_VALUE ranks above Long.MAX_VALUE, and toString prints the unsigned decimal value.
 */
package app.logging



class UnsignedLong(val data: Long) : Comparable<UnsignedLong> {
    companion object

    // Override the Comparable interface.
    public override operator fun compareTo(other: UnsignedLong) = (data xor Long.MIN_VALUE).compareTo(
        other.data xor Long.MIN_VALUE)

    override fun hashCode() = data.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is UnsignedLong) return false
        return (data == other.data)
    }

    override fun toString(): String = java.lang.Long.toUnsignedString(data, 10)
}
