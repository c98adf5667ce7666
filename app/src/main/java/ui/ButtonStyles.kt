/*
 * Wraps Compose's Spacer so callers can reach it through this object.
 */
package ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ButtonStyles {
    @Composable
    fun Spacer(modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier)
}
