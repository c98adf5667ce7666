/*
 * Maps each event to a view model call. UrlResult emits navigation to the result screen with its
 * results, info and index. DialogLauncher loads content from its url, and Cancel toggles
 * visibility.
 */
package app.explore

import app.home.HomeScreenViewModel
import navigation.NavigateEvent
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

class UrlEventHandler(private val viewModel: HomeScreenViewModel) {
    suspend fun handle(event: UrlEvent) {
        when (event) {
            is UrlResult -> viewModel.actionEvents.emit(NavigateEvent(HomeScreens.Result(event.results, event.info, event.index)))
            is DialogLauncher -> viewModel.getContentFromUrl(event.url)

            is UrlEvent.Cancel -> viewModel.toggleVisibility()
        }
    }
}
