package app.logging

import app.buffers.RingBuffer
import app.collections.IndexedSource

/**
 * The source depends on kind. Kinds 0 to 3 wrap primitive arrays as unsigned values, 4 reads a
 * RingBuffer, 5 an AbstractList, and any other value an IndexedSource.
 */
open class ArrayIterator : Iterator<Any?> {
    val kind: Int
    val data: Any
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

    // Walks the buffer from its last element back to the first.
    constructor(array: RingBuffer) : super() {
        kind = 4
        data = array
        // pos counts the elements still to read and reaches 0 at the end.
        pos = array.count
    }

    final override fun hasNext(): Boolean {
        return when (kind) {
            // Kind 4 counts down to zero, and every other kind counts up to the size.
            0 -> pos < (data as ByteArray).size
            1 -> pos < (data as IntArray).size
            2 -> pos < (data as LongArray).size
            3 -> pos < (data as ShortArray).size
            4 -> pos > 0
            5 -> pos < (data as AbstractList<*>).size
            else -> pos < (data as IndexedSource).size()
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

            4 -> {
                val buffer = data as RingBuffer
                // The index read is count minus pos before the decrement. With count 3, successive
                // calls read elements[0], [1], then [2].
                val index = pos--
                return buffer.elements[buffer.count - index]
            }

            5 -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val index = pos++
                return (data as AbstractList<*>).get(index)
            }

            else -> {
                val index = pos++
                return (data as IndexedSource).get(index)
            }
        }
    }
}
