/*
 * Renders one explore result as a card, loading images with the Coil loader of the current
 * context.
 */
package explore

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import coil.imageLoader
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse
import ui.explore.ExploreResultCard

object ExploreHelpers {
    /** An explore item as a card of its preview; sensitive items stay blurred until agreed. */
    @JvmStatic
    @Composable
    fun ExploreResultItem(exploreResultResponse: ExploreResultResponse, rating: Boolean, onClick: () -> Unit) {
        val item = exploreResultResponse
        // The aspect ratio is width over height, so 1080 by 1920 gives 0.5625; a zero or negative
        // height falls back to square and avoids dividing by zero.
        ExploreResultCard(
            item = item,
            imageLoader = LocalContext.current.imageLoader,
            isSelected = rating,
            aspectRatio = if (item.height > 0) item.width.toFloat() / item.height else 1f,
            onClick = onClick,
        )
    }
}
