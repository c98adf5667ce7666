/*
 * Draws the splash screen and, when the caller reports that an update is required, a dialog over
 * it. The dialog is driven only by isUpdateRequired: it stays while the caller passes true, and
 * closing it only calls back, leaving the caller to change the flag.
 */
package evnetix.video.downloader.no.watermark.video.downloader.ui.home.splash

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import evnetix.video.downloader.no.watermark.video.downloader.R

/**
 * The app's name while the session is restored. When this version must be updated the notice
 * stays until it is closed, which calls onForceUpdateExpired; a closed maintenance notice calls
 * onMaintenanceExpired.
 */
@Composable
fun SplashScreen(isUpdateRequired: Boolean, onMaintenanceExpired: () -> Unit, onForceUpdateExpired: () -> Unit) {
    // Centred both ways in the full screen, inset 24 dp on every side.
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineMedium)
    }
    if (isUpdateRequired) {
        // The dialog has only a confirm button, labelled with the platform's OK string.
        AlertDialog(
            onDismissRequest = onMaintenanceExpired,
            confirmButton = { TextButton(onClick = onForceUpdateExpired) { Text(stringResource(android.R.string.ok)) } },
            text = { Text(stringResource(R.string.message_update_required)) },
        )
    }
}
