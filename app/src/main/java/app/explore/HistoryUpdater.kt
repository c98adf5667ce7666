/*
 * Replaces the histories field of the store's state with the given list and keeps every other
 * field.
 */
package app.explore

import kotlinx.coroutines.flow.update
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity

class HistoryUpdater(private val stateHolder: ExploreStore) {
    suspend fun update(histories: List<DownloadHistoryEntity>) {
        // update retries the copy if another writer changed the state in the meantime.
        stateHolder.state.update {
            it.copy(histories = histories)
        }
    }
}
