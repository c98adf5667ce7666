/*
 * Chooses what one grid position shows: the loaded card or, while its item is still null, a
 * placeholder.
 */
package ui.explore

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import coil.ImageLoader
import kotlin.random.Random
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse

@Composable
internal fun ExploreItemsContent(
    index: Int,
    pagingItems: LazyPagingItems<ExploreResultResponse>,
    heightCache: SnapshotStateMap<Int, Float>,
    imageLoader: ImageLoader,
    isSelected: Boolean,
    onItemClick: (Int) -> Unit
) {
    // Reading through the paging items' get also reports this position as accessed, which can
    // start loading further pages.
    val item = pagingItems[index]
    if (item != null) {
        // Each cell keeps a randomly chosen aspect ratio for the staggered layout.
        val aspectRatio = heightCache.getOrPut(index) {
            // Ratios are width over height, so on a 180 px column 0.65 gives about 277 px of
            // height and 0.5625 gives 320 px; getOrPut stores the pick, so the same index reuses
            // it later.
            if (Random.nextBoolean()) 0.65f else 0.5625f
        }
        ExploreResultCard(
            item = item,
            imageLoader = imageLoader,
            isSelected = isSelected,
            aspectRatio = aspectRatio,
            onClick = remember(onItemClick, index) {
                ExploreItemClick(
                    index = index,
                    onItemClick = onItemClick
                )
            }
        )
    } else {
        ExploreItemPlaceholder()
    }
}
