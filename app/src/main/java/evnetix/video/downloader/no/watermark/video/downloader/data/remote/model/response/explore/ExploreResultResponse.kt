/*
 * Holds one explore item as read from JSON and maps it into a ResultVideoItem. The nullable fields
 * are title, category and the three page fields. All other fields are non-null.
 */
package evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

/**
 * currentPage, prevPage and nextPage carry no SerializedName and default to null. They stay null
 * unless code sets them or the JSON has a key with the same property name.
 */
@Serializable
data class ExploreResultResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("videoUrl")
    val videoUrl: String,
    @SerializedName("webpUrl")
    val webpUrl: String,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("isSensitive")
    val isSensitive: Boolean,
    @SerializedName("category")
    val category: Int?,
    @SerializedName("platform")
    val platform: Int,
    val currentPage: Int? = null,
    val prevPage: Int? = null,
    val nextPage: Int? = null
) {
    /**
     * Copies the item's fields one to one. Of the three page fields, only currentPage is passed
     * on; prevPage and nextPage are dropped.
     */
    fun toResultVideoItem(): ResultVideoItem {
        return ResultVideoItem(
            id = id,
            title = title,
            videoUrl = videoUrl,
            webpUrl = webpUrl,
            width = width,
            height = height,
            isSensitive = isSensitive,
            category = category,
            platform = platform,
            currentPage = currentPage
        )
    }

    companion object {
        /**
         * Fixed private instance built from literal values, with its page fields left at their
         * null defaults.
         */
        private val dummyResponse = ExploreResultResponse(
            id = 1,
            title = "title",
            videoUrl = "videoUrl",
            webpUrl = "webpUrl",
            width = 1,
            height = 1,
            isSensitive = false,
            category = 1,
            platform = 1
        )
    }
}
