/*
 * Holds the explore screen state as an immutable value that updates replace whole. It also
 * provides a static copy helper that picks which fields change through a bitmask. ResultUiState
 * and DownloadScreenUiState name the same class, and ResultEvent names ExploreEvent.
 */
package app.explore2

import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

/**
 * The dispatcher reads both exploreResults and histories at currentIndex.
 */
data class UiState(
	val isInit: Boolean = false,
	val isSensitiveContentAgreed: Boolean = false,
	val currentIndex: Int = 0,
	val isShareLoading: Boolean = false,
	val isVideoDownloading: Boolean = false,
	val exploreResults: List<ResultVideoItem> = emptyList(),
	val prevPage: Int? = null,
	val nextPage: Int? = null,
	val histories: List<DownloadHistoryEntity> = emptyList()
) {
	companion object {
		/**
		 * copy in its compiled form: bit i of mask keeps field i (isInit is field 0 and is always
		 * kept), a clear bit takes the value given.
		 */
		@JvmStatic
		fun copy(
			state: UiState, isSensitiveContentAgreed: Boolean, currentIndex: Int, isShareLoading: Boolean,
			isVideoDownloading: Boolean, exploreResults: List<ResultVideoItem>?, prevPage: Int?, nextPage: Int?,
			histories: List<DownloadHistoryEntity>?, mask: Int,
		): UiState {
			// For example, mask 4 sets bit 2, which keeps state.currentIndex while every other
			// field takes its argument.
			fun given(bit: Int) = mask and (1 shl bit) == 0
			return state.copy(
				isSensitiveContentAgreed = if (given(1)) isSensitiveContentAgreed else state.isSensitiveContentAgreed,
				currentIndex = if (given(2)) currentIndex else state.currentIndex,
				isShareLoading = if (given(3)) isShareLoading else state.isShareLoading,
				isVideoDownloading = if (given(4)) isVideoDownloading else state.isVideoDownloading,
				exploreResults = if (given(5)) exploreResults.orEmpty() else state.exploreResults,
				prevPage = if (given(6)) prevPage else state.prevPage,
				nextPage = if (given(7)) nextPage else state.nextPage,
				histories = if (given(8)) histories.orEmpty() else state.histories,
			)
		}
	}
}

typealias ResultUiState = UiState
typealias DownloadScreenUiState = UiState
typealias ResultEvent = ExploreEvent
