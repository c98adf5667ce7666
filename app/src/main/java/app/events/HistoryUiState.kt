/*
 * Holds one immutable snapshot of the history screen: edit mode, dialog visibility, and the listed
 * entries with their selection flags.
 */
package app.events

import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity

data class HistoryUiState(
    val isEditMode: Boolean = false,
    val isDeleteDialogVisible: Boolean = false,
    val histories: List<DownloadHistoryEntity> = emptyList()
) {
    /**
     * Recomputed on each read; false for an empty list.
     */
    val hasSelection get() = histories.any { it.isSelected }

    companion object {
        /** copy in its compiled form: bit i of mask keeps field i, a clear bit takes the value given. */
        @JvmStatic
        fun copy(state: HistoryUiState, isEditMode: Boolean, isDeleteDialogVisible: Boolean, histories: List<DownloadHistoryEntity>?, mask: Int): HistoryUiState {
            // For example, mask 5 keeps isEditMode and histories and takes the given
            // isDeleteDialogVisible; a taken null histories becomes an empty list.
            fun given(bit: Int) = mask and (1 shl bit) == 0
            return state.copy(
                isEditMode = if (given(0)) isEditMode else state.isEditMode,
                isDeleteDialogVisible = if (given(1)) isDeleteDialogVisible else state.isDeleteDialogVisible,
                histories = if (given(2)) histories.orEmpty() else state.histories,
            )
        }
    }
}
