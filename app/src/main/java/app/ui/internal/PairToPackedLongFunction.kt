/*
 * Packs a pair of floats into an Offset's single long: the first float's raw bits fill the upper
 * 32 bits and the second's fill the lower 32.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.ui.internal

import androidx.compose.ui.geometry.Offset as PackedOffset

private typealias Vector2 = Pair<Float, Float>

internal object PairToPackedLongFunction : (Vector2) -> PackedOffset {
    override fun invoke(pair: Vector2): PackedOffset {
        val x = pair.first
        val y = pair.second
        // Masking the lower half stops a negative y's sign-extended bits from overwriting x in the
        // upper half.
        return PackedOffset(
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 4294967295L)
        )
    }
}
