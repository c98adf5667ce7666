/*
 * Click action: the clicked position and the list it indexes into.
 */
package explore

import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse

data class OnItemClick(
    val index: Int,
    val items: ArrayList<ExploreResultResponse>
) : ExploreAction()
