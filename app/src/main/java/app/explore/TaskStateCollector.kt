/*
 * Feeds each task state from the view model's selected flow into the store through a new
 * LoadingStateUpdater. collectLatest cancels an unfinished update when a newer value arrives.
 */
package app.explore

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest

class TaskStateCollector(private val viewModel: HomeScreenViewModel, private val stateHolder: ExploreStore) {
    suspend fun run() {
        viewModel.selectedFlow.collectLatest { value ->
            LoadingStateUpdater(stateHolder).update(value)
        }
    }
}
