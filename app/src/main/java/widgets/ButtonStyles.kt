/*
 * Builds a Material 3 alert dialog with a title, a description and two text buttons, in colours
 * the caller chooses.
 */
package widgets

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ButtonStyles {
    /** A two-button dialog body (TwoLabelLambda restarts it): the first handler dismisses, the second confirms. */
    @Composable
    @JvmStatic
    @JvmName("TwoLabelActions")
    fun TwoLabelActions(
        title: String,
        description: String,
        negativeText: String,
        positiveText: String,
        titleColor: Color,
        descriptionColor: Color,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
    ) {
        // onDismiss also serves as the dialog's dismiss request, so a tap outside the dialog or a
        // back press runs the same handler as the negative button. The colours apply only to the
        // title and the description.
        AlertDialog(
            onDismissRequest = onDismiss,
            title = { Text(title) },
            text = { Text(description) },
            confirmButton = { TextButton(onClick = onConfirm) { Text(positiveText) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(negativeText) } },
            titleContentColor = titleColor,
            textContentColor = descriptionColor,
        )
    }
}
