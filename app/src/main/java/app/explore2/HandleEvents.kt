/*
 * Applies an explore event to the home view model. Navigate-up queues NavigateBack with trySend,
 * which never suspends. A ShareVideo event emits its URI in the home model's scope, and the
 * sensitive-content event toggles visibility; all other events are ignored.
 */
package app.explore2

import androidx.lifecycle.viewModelScope
import app.home.HomeScreenViewModel
import app.home.NavigateBack
import app.home.emitUriEvent
import kotlinx.coroutines.launch

class HandleEvents(
	private val repo: HomeScreenViewModel,
	private val event: ExploreEvent
) {
	suspend operator fun invoke() {
		when (event) {
			ExploreEvent.NavigateUp.INSTANCE -> {
				repo.pendingEvents.trySend(NavigateBack)
			}

			is ShareVideo -> {
				repo.viewModelScope.launch {
					repo.emitUriEvent(event.uri)
				}
				return
			}

			ExploreEvent.ShowSensitiveContentDialog.INSTANCE -> {
				repo.toggleVisibility()
			}

			else -> {}
		}
	}
}
