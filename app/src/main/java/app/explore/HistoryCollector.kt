/*
 * Copies each history list the view model emits into the store through a new HistoryUpdater. run
 * returns only when the flow completes.
 */
package app.explore

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest

class HistoryCollector(private val viewModel: HomeScreenViewModel, private val stateHolder: ExploreStore) {
    suspend fun run() {
        viewModel.historyFlow.collectLatest { histories ->
            HistoryUpdater(stateHolder).update(histories)
        }
    }
}
