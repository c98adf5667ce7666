/*
 * Wraps the list of explore results read from the JSON key "results".
 */
package evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ExploreResponse(
    @SerializedName("results")
    val results: List<ExploreResultResponse>
)
