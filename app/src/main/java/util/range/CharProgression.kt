package util.range

import progression.ContentHost

public abstract class CharProgression(
    start: Char,
    endInclusive: Char,
) : Iterable<Char> {
    /** Returns the first element. */
    public val first: Char = start

    /** Returns the last element. */
    public val last: Char = ContentHost.lastElement(start.code, endInclusive.code, 1).toChar()

    /** Returns the step for iteration. */
    public val step: Int = 1

    override fun iterator(): Iterator<Char> = CharProgressionIterator(first, last, step)

    public companion object
}
