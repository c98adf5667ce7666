package app.home

import kotlinx.coroutines.flow.collectLatest
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import w3.W_2

/**
 * collectLatest cancels an unfinished action handler as soon as the next action arrives.
 */
internal suspend fun HomeActivity.collectState(navBackStackOwner: W_2) {
    viewModel.actions.collectLatest { event: HomeEvent ->
        handleHomeAction(this@collectState, navBackStackOwner, event)
    }
}
