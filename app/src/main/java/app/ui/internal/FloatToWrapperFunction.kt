package app.ui.internal

import app.dimension.AlignmentDefaults

/**
 * Wraps the alignment value as it is, without conversion.
 */
object FloatToWrapperFunction : (AlignmentDefaults) -> ServiceCallback {
    override fun invoke(it: AlignmentDefaults): ServiceCallback {
        return ServiceCallback(it.value)
    }
}
