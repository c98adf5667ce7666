/*
 * Passes each action event to handleHomeAction with the activity and nav controller; a newer
 * action cancels a still-running handler.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import androidx.navigation.NavHostController

internal suspend fun HomeActivity.collectState(navBackStackOwner: NavHostController) {
    viewModel.actions.collectLatest { event: HomeEvent ->
        handleHomeAction(this@collectState, navBackStackOwner, event)
    }
}
