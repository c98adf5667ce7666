/*
 * Builds a two-button confirmation dialog by passing the texts and callbacks to
 * widgets.ButtonStyles.TwoLabelActions, with Material 3's default alert-dialog title and text
 * colours. In this document it serves the clear-history and sensitive-content dialogs.
 */
package app.ui

import androidx.compose.material3.AlertDialogDefaults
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
    ) = widgets.ButtonStyles.TwoLabelActions(
        title, description, negativeText, positiveText,
        AlertDialogDefaults.titleContentColor, AlertDialogDefaults.textContentColor, onDismiss, onConfirm,
    )
}
