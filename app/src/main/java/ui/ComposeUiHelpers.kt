/*
 * Holds a button shared by screens.
 */
package ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object ComposeUiHelpers {
    /** A full-width button with a label. */
    @Composable
    fun ActionButton(modifier: Modifier, @StringRes title: Int, onClick: () -> Unit) {
        // fillMaxWidth is added after the caller's modifier, so the caller can still pad the
        // button or limit its width. The label is read from string resources.
        Button(onClick = onClick, modifier = modifier.fillMaxWidth()) { Text(stringResource(title)) }
    }
}
