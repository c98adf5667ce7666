/*
 * Converts a Dp into a single-component AnimationVector1D that carries the Dp's raw float value,
 * with no unit scaling.
 */
package app.ui.internal

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.unit.Dp

object FloatToWrapperFunction : (Dp) -> AnimationVector1D {
    override fun invoke(it: Dp): AnimationVector1D {
        return AnimationVector1D(it.value)
    }
}
