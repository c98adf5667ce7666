package app.ui.internal

import androidx.compose.animation.core.AnimationVector1D as ServiceCallback
import androidx.compose.ui.unit.Dp as AlignmentDefaults

/**
 * Wraps the alignment value as it is, without conversion.
 */
object FloatToWrapperFunction : (AlignmentDefaults) -> ServiceCallback {
    override fun invoke(it: AlignmentDefaults): ServiceCallback {
        return ServiceCallback(it.value)
    }
}
