/*
 * Forwards each navigation event to handleNavigationEvent; collectLatest cancels an unfinished
 * handler when a newer event arrives.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import androidx.navigation.NavHostController

internal suspend fun HomeActivity.collectReviewFlow(navBackStackOwner: NavHostController) {
    viewModel.eventStream.collectLatest { event: HomeEvent ->
        handleNavigationEvent(navBackStackOwner, event)
    }
}
