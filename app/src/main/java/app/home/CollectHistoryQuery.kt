/*
 * Streams the download history table into historyItems, re-running the DAO query on every table
 * change, and suspends while collection lasts.
 */
package app.home

import history.DownloadHistoryRepositoryImpl
import app.downloads.history.DownloadHistoryDao_Impl
import androidx.room.coroutines.createFlow
import app.dispatch.SwitchedFunction
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeScreenViewModel.collectHistoryQuery() {
    val repo = downloadHistoryRepository as DownloadHistoryRepositoryImpl
    // Both casts require the concrete repository and DAO classes, otherwise ClassCastException is
    // thrown.
    val dao = repo.dao as DownloadHistoryDao_Impl
    // Re-emits whenever the "downloadHistory" table changes
    createFlow(dao.database, false, arrayOf("downloadHistory")) { SwitchedFunction(dao, 1)(it) as List<DownloadHistoryEntity> }.collectLatest {
        emitHistoryList(it)
    }
}
