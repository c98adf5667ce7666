/*
 * Publishes a loaded download history list to historyItems for the screen.
 */
package app.home

import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity

suspend fun HomeScreenViewModel.emitHistoryList(list: List<DownloadHistoryEntity>) {
    historyItems.emit(list)
}
