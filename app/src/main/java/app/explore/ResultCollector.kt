/*
 * Feeds each count the view model emits to a CountUpdater bound to the store, which collectLatest
 * uses as its action.
 */
package app.explore

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest

class ResultCollector(private val viewModel: HomeScreenViewModel, private val stateHolder: ExploreStore) {
    suspend fun run() {
        viewModel.countFlow.collectLatest(CountUpdater(stateHolder))
    }
}
