package app.home

import history.DownloadHistoryRepositoryImpl
import app.downloads.history.DownloadHistoryDao_Impl
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeScreenViewModel.collectHistoryQuery() {
    val repo = downloadHistoryRepository as DownloadHistoryRepositoryImpl
    // The cast gives access to dao.database; any other dao type throws ClassCastException.
    val dao = repo.dao as DownloadHistoryDao_Impl
    // Re-emits whenever the "downloadHistory" table changes
    BitmapConfigs.createFlow(dao.database, arrayOf("downloadHistory"), SwitchedFunction(dao, 1)).collectLatest {
        emitHistoryList(it)
    }
}
