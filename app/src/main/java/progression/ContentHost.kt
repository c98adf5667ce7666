/*
 * Computes where an Int progression really stops, using a modulo that never goes negative.
 * Example: start 0, end 10, step 3 gives mod(10,3)=1 and mod(0,3)=0, so the result is 10-1=9.
 */
package progression

/** Progression arithmetic for util.range. */
object ContentHost {
    /**
     * The result stays in 0 until b: -7 and 3 give -1, then 2.
     */
    private fun mod(a: Int, b: Int): Int = (a % b).let { if (it < 0) it + b else it }

    /** The last element a progression from start towards end with the step reaches. */
    fun lastElement(start: Int, end: Int, step: Int): Int = when {
        step > 0 -> if (start >= end) end else end - mod(mod(end, step) - mod(start, step), step)
        step < 0 -> if (start <= end) end else end + mod(mod(start, -step) - mod(end, -step), -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
}
