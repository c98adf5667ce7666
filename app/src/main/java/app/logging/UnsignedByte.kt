/*
 * Wraps a byte so that it prints and sorts in the range 0..255, while equality and hash use the
 * raw byte. For example, byte -128 prints "128".
 */
package app.logging

class UnsignedByte(val data: Byte) : Comparable<UnsignedByte> {
    companion object {}

    /**
     * Masks to 0..255 so that byte -1 sorts above 127.
     */
    override operator fun compareTo(other: UnsignedByte) = (data.toInt() and 0xFF).compareTo(other.data.toInt() and 0xFF)

    override fun hashCode() = data.hashCode()

    override fun equals(other: Any?): Boolean {
        if (other !is UnsignedByte) return false
        return data == other.data
    }

    override fun toString() = (data.toInt() and 0xFF).toString()
}
