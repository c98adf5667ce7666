package dialogs

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import evnetix.video.downloader.no.watermark.video.downloader.R

object ComposeUiHelpers {
    /** Asks for a rating of one to five stars; onEvent gets the stars, onAction a dismissal. */
    @Composable
    @JvmName("rateUsDialogContent")
    fun rateUsDialog(onEvent: (Int) -> Unit, onAction: () -> Unit) {
        AlertDialog(
            onDismissRequest = onAction,
            title = { Text(stringResource(R.string.rate_us_title)) },
            text = {
                Row {
                    for (stars in 1..5) {
                        TextButton(onClick = { onEvent(stars) }, Modifier.testTag("star$stars")) { Text("★") }
                    }
                }
            },
            confirmButton = { TextButton(onClick = onAction) { Text(stringResource(R.string.label_cancel)) } },
        )
    }

    /** rateUsDialog in its compiled form. */
    @JvmStatic
    fun rateUsDialog(onEvent: (Int) -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer, changed) { rateUsDialog(onEvent, onAction) }
}
