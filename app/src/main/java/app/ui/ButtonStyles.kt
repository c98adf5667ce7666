package app.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

object ButtonStyles {
    /** Asks to confirm; negative dismisses, positive confirms. */
    @Composable
    fun ConfirmationDialog(
        title: String,
        description: String,
        negativeText: String,
        positiveText: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { Text(description) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(positiveText) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(negativeText) } },
        )
    }
}
