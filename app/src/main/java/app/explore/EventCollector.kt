/*
 * Hands each event from the store's events flow to a new UrlEventHandler. collectLatest cancels
 * unfinished handling when a newer event arrives.
 */
package app.explore

import app.home.HomeScreenViewModel
import kotlinx.coroutines.flow.collectLatest

class EventCollector(private val stateHolder: ExploreStore, private val viewModel: HomeScreenViewModel) {
    suspend fun run() {
        stateHolder.events.collectLatest { event -> UrlEventHandler(viewModel).handle(event) }
    }
}
