package util.range

public abstract class LongProgression(
    start: Long,
    endInclusive: Long,
) : Iterable<Long> {
    /** Returns the first element. */
    @JvmField public val first: Long = start

    /** Returns the last element. */
    @JvmField public val last: Long = if (start < endInclusive) {
        // Aligns the end to the step of 1, counted from the start.
        val endMod = (endInclusive % 1L).let { if (it < 0L) it + 1L else it }
        val startMod = (start % 1L).let { if (it < 0L) it + 1L else it }
        val differenceMod = ((endMod - startMod) % 1L).let { if (it < 0L) it + 1L else it }
        // With step 1 every remainder modulo 1 is 0, so differenceMod is 0 and last equals
        // endInclusive; 3..7 gives last 7.
        endInclusive - differenceMod
    } else {
        // When start is not below endInclusive, last is endInclusive unchanged.
        endInclusive
    }

    /** Returns the step for iteration. */
    public val step: Long = 1L

    override fun iterator(): Iterator<Long> =
        LongProgressionIterator(first, last, step)

    public companion object
}
