/*
 * Stores a task state in the store. A Completed state first clears url in its own update, then the
 * status is written, so a reader can briefly see the cleared url with the old status.
 */
package app.explore

import app.download.TaskState
import kotlinx.coroutines.flow.update

class LoadingStateUpdater(private val stateHolder: ExploreStore) {
    suspend fun update(value: TaskState) {
        if (value == TaskState.Completed.INSTANCE) {
            stateHolder.state.update { it.copy(url = "") }
        }
        stateHolder.state.update { it.copy(tiktokDownloaderStatus = value) }
    }
}
