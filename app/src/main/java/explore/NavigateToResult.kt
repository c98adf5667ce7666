/*
 * Action carrying the videos to open and an optional index to start from.
 */
package explore

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

data class NavigateToResult(
    @JvmField val results: ArrayList<ResultVideoItem>,
    @JvmField val initialIndex: Int?
) : ExploreAction()
