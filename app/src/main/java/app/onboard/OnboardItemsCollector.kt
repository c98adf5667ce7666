/*
 * Passes every navigation command from the view model's channel flow to the navigation handler,
 * cancelling a handler still running when a newer command arrives.
 */
package app.onboard

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collectLatest
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity

suspend fun OnboardItemsCollector(activity: OnboardActivity, navController: NavHostController) {
    activity.viewModel.channelFlow.collectLatest { command ->
        OnboardNavigationHandler(navController, command)
    }
}
