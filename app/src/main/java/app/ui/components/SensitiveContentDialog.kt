package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.ButtonStyles
import evnetix.video.downloader.no.watermark.video.downloader.R

/** Asks the user to agree to see sensitive content. */
@Composable
fun SensitiveContentDialog(onDismiss: () -> Unit, onAgree: () -> Unit) = ButtonStyles.ConfirmationDialog(
    stringResource(R.string.title_sensitive_content),
    stringResource(R.string.message_sensitive_content),
    stringResource(R.string.label_cancel),
    stringResource(R.string.label_agree),
    onDismiss = onDismiss,
    onConfirm = onAgree,
)
