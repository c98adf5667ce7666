/*
 * Holds one serializable video result: its media URLs, optional size, flags and optional paging
 * numbers, with the size turned into a width-to-height ratio.
 */
package evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common

import kotlinx.serialization.Serializable

@Serializable
data class ResultVideoItem(
        val id: Int,
        val title: String?,
        val videoUrl: String,
        val webpUrl: String,
        val width: Int?,
        val height: Int?,
        val isSensitive: Boolean,
        val category: Int?,
        val platform: Int,
        val currentPage: Int? = null,
        val prevPage: Int? = null,
        val nextPage: Int? = null
) {
    fun getAspectRatio(): Float {
        // For 1080 by 1920 this returns 0.5625; a null height divides by 1, giving the width, and
        // a null width gives 1.
        return width?.toFloat()?.div(height?.toFloat() ?: 1f) ?: 1f
    }
}
