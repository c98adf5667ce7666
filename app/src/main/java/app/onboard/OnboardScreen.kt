/*
 * The entry composable for onboarding. It passes all its inputs to OnboardContentLambda and
 * invokes it with the current composer and no changed flags.
 */
package app.onboard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavHostController
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity

/** The onboarding screen: its pages, the toasts and, at the end, the rate-us dialog. */
@Composable
fun OnboardScreen(navController: NavHostController, activity: OnboardActivity, paddingValues: PaddingValues, uiState: OnboardUiState) {
    OnboardContentLambda(navController, activity, paddingValues, uiState).invoke(currentComposer, 0)
}
