package app.explore2

import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

/**
 * A null prevPage or nextPage stops EventDispatcher from loading more in that direction when the
 * pager settles at an edge.
 */
data class ResultUiState(
	val isInit: Boolean = false,
	val isSensitiveContentAgreed: Boolean = false,
	val currentIndex: Int = 0,
	val isShareLoading: Boolean = false,
	val isVideoDownloading: Boolean = false,
	val exploreResults: List<ResultVideoItem> = emptyList(),
	val prevPage: Int? = null,
	val nextPage: Int? = null,
	val histories: List<DownloadHistoryEntity> = emptyList()
)
