/*
 * Hands each one-shot home event to handleHomeEvent, cancelling an unfinished handler when a newer
 * one arrives.
 */
package app.home

import kotlinx.coroutines.flow.collectLatest
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity

internal suspend fun HomeActivity.collectEventFlow() {
    viewModel.eventFlow.collectLatest { event: HomeEvent ->
        handleHomeEvent(event)
    }
}
