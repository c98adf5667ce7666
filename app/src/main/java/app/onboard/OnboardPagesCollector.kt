/*
 * Passes every page value to the page handler. pageFlow replays one value, so a collector that
 * restarts first gets the latest page.
 */
package app.onboard

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.collectLatest
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity

suspend fun OnboardPagesCollector(activity: OnboardActivity, navController: NavHostController) {
    activity.viewModel.pageFlow.collectLatest { page ->
        OnboardPageHandler(activity, navController, page)
    }
}
