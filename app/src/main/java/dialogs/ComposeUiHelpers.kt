/*
 * Shows a Material3 dialog with five star buttons for rating the app, callable from Compose and in
 * compiled form. The rating is remembered inside the dialog's text slot, so it starts at zero each
 * time the dialog enters composition, and every star's click and icon read that one state.
 */
package dialogs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.compose.composeWith
import app.ui.components.RatingStar
import app.ui.components.ScopeLambda
import evnetix.video.downloader.no.watermark.video.downloader.R

/**
 * The Compose compiler adds a Composer and an Int to the first rateUsDialog's JVM signature, which
 * would clash with the second; its JVM name keeps them apart.
 */
object ComposeUiHelpers {
    /** Asks for a rating of one to five stars (the prompt over them, no button), filled up to the one tapped; onEvent gets the stars, onAction a dismissal. */
    @Composable
    @JvmName("rateUsDialogContent")
    fun rateUsDialog(onEvent: (Int) -> Unit, onAction: () -> Unit) {
        AlertDialog(
            onDismissRequest = onAction,
            title = { Text(stringResource(R.string.rate_us_title)) },
            text = {
                val rating = remember { mutableIntStateOf(0) }
                Column {
                    Text(stringResource(R.string.rate_us_prompt))
                    Row {
                        for (stars in 1..5) {
                            // Each button gets its own click handler built from the shared rating,
                            // its star count and onEvent, and a test tag from star1 to star5.
                            IconButton(onClick = ScopeLambda(rating, stars, onEvent)::invoke, Modifier.testTag("star$stars")) {
                                // The star icon is called in its compiled form, with the current
                                // Composer and no changed flags.
                                RatingStar(stars, rating).invoke(currentComposer, 0)
                            }
                        }
                    }
                }
            },
            confirmButton = {},
        )
    }

    /** rateUsDialog in its compiled form. */
    @JvmStatic
    fun rateUsDialog(onEvent: (Int) -> Unit, onAction: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer, changed) { rateUsDialog(onEvent, onAction) }
}
