package util.range

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Char`.
 * @property step the number by which the value is incremented on each step.
 */
public class CharProgressionIterator(first: Char, last: Char, private val step: Int) : CharIterator() {
    private val last: Int = last.code
    /**
     * A progression whose first is already past last for the step's direction starts with hasNext
     * false.
     */
    private var hasNextElement: Boolean = if (step > 0) first.code <= last.code else first.code >= last.code
    private var next: Int = if (hasNextElement) first.code else last.code

    override fun hasNext(): Boolean = hasNextElement

    override fun nextChar(): Char {
        val value = next
        // At last the flag is cleared instead of stepping, so next never passes last; a further
        // call throws NoSuchElementException.
        if (value == last) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        } else {
            next += step
        }
        return value.toChar()
    }
}
