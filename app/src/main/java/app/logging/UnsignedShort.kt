/*
 * Wraps a short so that it prints and sorts in the range 0..65535, while equality and hash use the
 * raw short. For example, short -1 prints "65535".
 */
package app.logging

class UnsignedShort(val data: Short) : Comparable<UnsignedShort> {
    companion object {}

    /**
     * Masks to 0..65535 so that short -1 sorts above 32767.
     */
    override operator fun compareTo(other: UnsignedShort) = (data.toInt() and 0xFFFF).compareTo(other.data.toInt() and 0xFFFF)

    override fun hashCode() = data.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is UnsignedShort) return false
        return data == other.data
    }

    override fun toString() = (data.toInt() and 0xFFFF).toString()
}
