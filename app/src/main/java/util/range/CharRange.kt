/*
 * An inclusive character range whose emptiness, equality and hash depend only on first and last.
 */
package util.range

public class CharRange(start: Char, endInclusive: Char) : CharProgression(start, endInclusive) {
    public fun isEmpty(): Boolean = first > last

    /**
     * All empty ranges are equal, so 'b'..'a' equals 'z'..'y', and they share the hash -1.
     */
    override fun equals(other: Any?): Boolean =
        other is CharRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)

    /**
     * For example, 'a'..'c' hashes to 31 * 97 + 99 = 3106.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * first.code + last.code)

    override fun toString(): String = "$first..$last"

    public companion object {
        init {
            // An empty range is built once when the class is initialized.
            CharRange(1.toChar(), 0.toChar())
        }
    }
}
