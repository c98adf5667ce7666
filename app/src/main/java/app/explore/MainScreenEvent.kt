/*
 * Defines what passes between the Main tab's UI and ExploreStore. MainScreenEvent values flow up
 * from the composables into onEvent. UrlEvent values flow back as one-off commands. UrlResult
 * carries either explore items or downloads, plus the index to open at.
 */
package app.explore

import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

/** What the Main tab's user does. */
sealed interface MainScreenEvent {
    data class UrlChanged(val url: String) : MainScreenEvent
    data class DownloadContent(val categoryType: CategoryType) : MainScreenEvent
    data object CancelDownloadTiktokContent : MainScreenEvent
    data class ExploreItemClicked(val item: ExploreResultResponse) : MainScreenEvent
    data class HistoryItemClicked(val index: Int) : MainScreenEvent

    /**
     * The category a DownloadContent event carries.
     */
    enum class CategoryType { YOUTUBE, TIKTOK, INSTAGRAM }
}

/** The Main tab's one-off events, handled by UrlEventHandler. */
sealed interface UrlEvent {
    /** A sensitive item was tapped before the agreement: the sensitive-content dialog opens. */
    data object Cancel : UrlEvent
}

/** Opens the Result screen over these explore items or these downloads, at index. */
data class UrlResult(
    val results: List<ResultVideoItem>?,
    val info: List<DownloadHistoryEntity>?,
    val index: Int?,
) : UrlEvent

/** Downloads the video behind this link. */
data class DialogLauncher(val url: String) : UrlEvent

/**
 * Shorter names used elsewhere for the same types.
 */
typealias EventValue = DialogLauncher
typealias ExploreModel = ExploreResultResponse
typealias HistoryModel = DownloadHistoryEntity
