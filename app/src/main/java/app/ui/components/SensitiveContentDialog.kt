package app.ui.components

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import evnetix.video.downloader.no.watermark.video.downloader.R

/** Asks the user to agree to see sensitive content. */
@Composable
fun SensitiveContentDialog(onDismiss: () -> Unit, onAgree: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.title_sensitive_content)) },
        text = { Text(stringResource(R.string.message_sensitive_content)) },
        confirmButton = { TextButton(onClick = onAgree) { Text(stringResource(R.string.label_agree)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.label_cancel)) } },
    )
}
