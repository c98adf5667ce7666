/*
 * Passes a new interaction source and a null indication to clickable; onClick's result is ignored.
 */
package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object ModifierExtensions {
    /** A click without the ripple. */
    fun noRippleClickable(modifier: Modifier, onClick: kotlin.jvm.functions.Function0<*>): Modifier =
        modifier.clickable(MutableInteractionSource(), null) { onClick.invoke() }
}
