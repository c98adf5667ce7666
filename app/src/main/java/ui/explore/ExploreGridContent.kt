/*
 * Turns the paged Explore results into grid cells. An instance is passed as the staggered grid's
 * content lambda, and each call registers one cell per position, loaded or still pending. Each
 * cell's body goes to ExploreItemsContent with the same height cache, loader, flag and click
 * handler.
 */
package ui.explore

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.compose.LazyPagingItems
import coil.ImageLoader
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse

// Grid cells are keyed by their position.
private data object ExploreGridItemKeys {
    /**
     * The key is the position itself, so a cell keeps its key only as long as its index stays the
     * same.
     */
    fun keyFor(index: Int): Any = index
}

// Content of the Explore staggered grid: one cell per paged item.
class ExploreGridContent(
    val pagingItems: LazyPagingItems<ExploreResultResponse>,
    val heightCache: SnapshotStateMap<Int, Float>,
    val imageLoader: ImageLoader,
    val isSelected: Boolean,
    val onItemClick: (Int) -> Unit
) : (LazyStaggeredGridScope) -> Unit {
    override fun invoke(scope: LazyStaggeredGridScope) {
        scope.items(
            count = pagingItems.itemCount,
            key = ExploreGridItemKeys::keyFor
        ) { index ->
            ExploreItemsContent(
                index = index,
                pagingItems = pagingItems,
                heightCache = heightCache,
                imageLoader = imageLoader,
                isSelected = isSelected,
                onItemClick = onItemClick
            )
        }
    }
}
