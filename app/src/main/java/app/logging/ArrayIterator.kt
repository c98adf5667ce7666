/*
 * Reads a primitive array or an AbstractList through a single Iterator<Any?>, choosing the source
 * by an integer kind that is fixed when the iterator is built. The typed constructors set kinds 0
 * to 3 for byte, int, long and short arrays, and each next call wraps the element in the matching
 * unsigned holder. Any other kind returns list elements unchanged. pos is the only mutable state,
 * and it advances by one on each successful next.
 */
package app.logging

/**
 * The source depends on kind. Kinds 0 to 3 wrap primitive arrays as unsigned values, and any
 * other value reads an AbstractList.
 */
open class ArrayIterator : Iterator<Any?> {
    val kind: Int
    val data: Any
    /**
     * Index of the next element. It starts at 0 and equals the size once the source is used up.
     */
    var pos: Int = 0

    /**
     * kind must match the runtime type of data, or hasNext and next throw ClassCastException.
     */
    constructor(data: Any, kind: Int) : super() {
        this.kind = kind
        this.data = data
    }

    constructor(array: ByteArray) : super() {
        kind = 0
        data = array
    }

    constructor(array: IntArray) : super() {
        kind = 1
        data = array
    }

    constructor(array: LongArray) : super() {
        kind = 2
        data = array
    }

    constructor(array: ShortArray) : super() {
        kind = 3
        data = array
    }

    final override fun hasNext(): Boolean {
        return when (kind) {
            // For example, a three-byte array at pos 3 returns false.
            0 -> pos < (data as ByteArray).size
            1 -> pos < (data as IntArray).size
            2 -> pos < (data as LongArray).size
            3 -> pos < (data as ShortArray).size
            else -> pos < (data as AbstractList<*>).size
        }
    }

    final override fun next(): Any? {
        when (kind) {
            0 -> {
                val index = pos
                val array = data as ByteArray
                // The bounds check comes before advancing, so a failed call leaves pos unchanged.
                if (index >= array.size) {
                    throw NoSuchElementException(this.pos.toString())
                }
                pos = index + 1
                // A stored byte of -1 comes back as an UnsignedByte that prints "255".
                return UnsignedByte(array[index])
            }

            1 -> {
                val index = pos
                val array = data as IntArray
                if (index >= array.size) {
                    throw NoSuchElementException(this.pos.toString())
                }
                pos = index + 1
                return UnsignedInt(array[index])
            }

            2 -> {
                val index = pos
                val array = data as LongArray
                if (index >= array.size) {
                    throw NoSuchElementException(this.pos.toString())
                }
                pos = index + 1
                // A stored -1 comes back as an UnsignedLong that prints 18446744073709551615.
                return UnsignedLong(array[index])
            }

            3 -> {
                val index = pos
                val array = data as ShortArray
                if (index >= array.size) {
                    throw NoSuchElementException(this.pos.toString())
                }
                pos = index + 1
                return UnsignedShort(array[index])
            }

            else -> {
                // The list branch relies on hasNext for its bounds check, and its exception
                // carries no position.
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                // The post-increment returns the old index, so pos 2 reads element 2 and leaves
                // pos at 3.
                val index = pos++
                return (data as AbstractList<*>).get(index)
            }
        }
    }
}
