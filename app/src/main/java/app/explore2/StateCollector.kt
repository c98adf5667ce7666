/*
 * Passes each home loading value to UpdateFlagLambda, and collectLatest cancels any unfinished
 * update once a newer value arrives.
 */
package app.explore2

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest

class StateCollector(private val repo: HomeScreenViewModel, private val viewModel: DownloadViewModel) {
	suspend operator fun invoke() {
		repo.loadingFlow.collectLatest(UpdateFlagLambda(viewModel, null) as suspend (Boolean) -> Unit)
	}
}
