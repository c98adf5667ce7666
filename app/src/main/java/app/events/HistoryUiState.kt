package app.events

import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity

data class HistoryUiState(
    val isEditMode: Boolean = false,
    val isDeleteDialogVisible: Boolean = false,
    val histories: List<DownloadHistoryEntity> = emptyList()
) {
    /**
     * Scans the whole list on every read. It is false for an empty list.
     */
    val hasSelection get() = histories.any { it.isSelected }
}
