/*
 * Defines the serializable route objects that navigation uses, so each screen's arguments travel
 * as serialized fields.
 */
package evnetix.video.downloader.no.watermark.video.downloader.navigation.screens

import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem
import kotlinx.serialization.Serializable

/** The home screen's type-safe routes: the bottom-bar graph with its four tabs, Result and WebView. */
@Serializable
sealed class HomeScreens {
    /**
     * Main, ExploreScreen, History and Settings are nested in BottomBar by name only; each extends
     * HomeScreens directly and is a route of its own.
     */
    @Serializable
    data object BottomBar : HomeScreens() {
        @Serializable
        data object Main : HomeScreens()

        @Serializable
        data object ExploreScreen : HomeScreens()

        @Serializable
        data object History : HomeScreens()

        @Serializable
        data object Settings : HomeScreens()
    }

    /** The video pager over explore items or downloaded ones, opened at initialIndex. */
    @Serializable
    data class Result(
        val results: List<ResultVideoItem>?,
        val histories: List<DownloadHistoryEntity>?,
        val initialIndex: Int?,
    ) : HomeScreens()

    @Serializable
    data class WebView(val url: String) : HomeScreens()
}
