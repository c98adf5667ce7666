/*
 * Passes each Boolean from loadingFlow to a SensitiveContentAgreeUpdater; collectLatest cancels
 * handling still running when a newer value arrives.
 */
package explore

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun collectState(repository: HomeScreenViewModel, viewModel: ExploreViewModel) {
    repository.loadingFlow.collectLatest(SensitiveContentAgreeUpdater(viewModel, null) as suspend (Boolean) -> Unit)
}
