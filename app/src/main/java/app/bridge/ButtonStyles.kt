/*
 * A holder object whose Space draws an empty Spacer sized only by the given modifier.
 */
package app.bridge

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ButtonStyles {
    @Composable
    fun Space(modifier: Modifier) = Spacer(modifier)
}
