/*
 * Composes the onboarding screen as an extension of OnboardActivity, reading its view model's
 * state and running a launch effect tied to a remembered navigation controller.
 */
package evnetix.video.downloader.no.watermark.video.downloader.ui.onboard

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.rememberNavController
import app.home.HomeComposableLambda
import app.onboard.OnboardLaunchLambda
import kotlinx.coroutines.CoroutineScope

/** The onboarding's content: its collectors while started, and the pages in a Scaffold. */
@Composable
@Suppress("UNCHECKED_CAST")
fun OnboardActivity.OnboardCompose() {
    val navController = rememberNavController()
    val uiState by viewModel.uiStateFlow.collectAsState()
    // Keyed on Unit, so the effect starts once when this enters composition and is cancelled when
    // it leaves.
    LaunchedEffect(Unit, OnboardLaunchLambda(this, navController, null) as suspend CoroutineScope.() -> Unit)
    Scaffold { padding ->
        HomeComposableLambda(navController, this, uiState, 1)(padding)
    }
}
