/*
 * Passes each value of the view model's loading flow to a DialogPresenterWrapper bound to the
 * store, used as the collectLatest action.
 */
package app.explore

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest

class StateCollector(private val viewModel: HomeScreenViewModel, private val stateHolder: ExploreStore) {
    suspend fun run() {
        viewModel.loadingFlow.collectLatest(DialogPresenterWrapper(stateHolder))
    }
}
