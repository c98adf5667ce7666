/*
 * Connects the History tab to the home screen with two collectors. One copies each new downloads
 * list into the tab's state. The other forwards the tab's events to EventCollectorLambda.
 */
package app.events

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/** Keeps the History tab's list on the downloads in the database, keeping the selection by id. */
class ObserveStateCoroutine(private val unused: Any?, private val homeViewModel: HomeScreenViewModel, private val viewModel: HistoryViewModel) {
    /**
     * collectLatest cancels an unfinished update when a newer list arrives, so only the latest
     * list ends up in state.
     */
    suspend fun invoke() = homeViewModel.historyFlow.collectLatest { histories ->
        viewModel.uiStateFlow.update { state ->
            val selected = state.histories.filter { it.isSelected }.map { it.id }.toSet()
            state.copy(histories = histories.map { it.copy(isSelected = it.id in selected) })
        }
    }
}

/** Hands the History tab's navigation events to the home screen. */
class ObserveEventsCoroutine(private val unused: Any?, private val homeViewModel: HomeScreenViewModel, private val viewModel: HistoryViewModel) {
    /**
     * The cast lets EventCollectorLambda act as the collector for NavigateToResult values.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() = viewModel.events.collectLatest(EventCollectorLambda(homeViewModel, null) as suspend (NavigateToResult) -> Unit)
}
