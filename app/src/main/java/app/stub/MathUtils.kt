/*
 * Rounds doubles to the nearest Int or Long through Kotlin's roundToInt and roundToLong; NaN
 * throws.
 */
package app.stub

import kotlin.math.roundToInt
import kotlin.math.roundToLong

open class MathUtils {
    companion object {
        fun roundToInt(value: Double): Int = value.roundToInt()

        fun roundToLong(value: Double): Long = value.roundToLong()
    }
}
