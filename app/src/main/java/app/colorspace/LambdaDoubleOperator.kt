/*
 * Adapts a Kotlin lambda to DoubleUnaryOperator by casting it to (Double) -> Double and invoking
 * it; both kind branches make the same call.
 */
package app.colorspace

import java.util.function.DoubleUnaryOperator
import kotlin.jvm.internal.Lambda

class LambdaDoubleOperator(
    val function: Lambda<*>,
    val kind: Int
) : DoubleUnaryOperator {

    override fun applyAsDouble(operand: Double): Double {
        return when (kind) {
            0 -> (function as (Double) -> Double).invoke(operand)
            else -> (function as (Double) -> Double).invoke(operand)
        }.toDouble()
    }
}
