/*
 * Passes each ExploreAction from sharedEvents to a LoadResultCollector; collectLatest cancels an
 * unfinished handler when a newer action arrives.
 */
package explore

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest

suspend fun collectEvents(viewModel: ExploreViewModel, repository: HomeScreenViewModel) {
    viewModel.sharedEvents.collectLatest(LoadResultCollector(repository, null) as suspend (ExploreAction) -> Unit)
}
