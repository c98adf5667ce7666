/*
 * Hands each DownloadViewModel event to HandleEvents on the home view model. Because collectLatest
 * is used, any unfinished handling is cancelled when a newer event arrives.
 */
package app.explore2

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest

class EventCollector(private val viewModel: DownloadViewModel, private val repo: HomeScreenViewModel) {
	suspend operator fun invoke() {
		viewModel.events.collectLatest { event ->
			HandleEvents(repo, event).invoke()
		}
	}
}
