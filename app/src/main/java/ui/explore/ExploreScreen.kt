/*
 * Puts the Explore feed on screen as a two-column staggered grid. ExploreGrid builds the image
 * loader and the per-position ratio cache, then hands them with the paged items to
 * ExploreGridContent. That creates one ExploreResultCard per loaded position through
 * ExploreItemsContent. Each card owns a loading flag that ExploreCardContent updates from the
 * image load.
 */
package ui.explore

import android.os.Build
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse

@Composable
fun ExploreResultCard(
    item: ExploreResultResponse,
    imageLoader: ImageLoader,
    isSelected: Boolean,
    aspectRatio: Float,
    onClick: () -> Unit
) {
    // Starts true so the loading placeholder is visible from the first frame, before the image has
    // reported any state.
    val revealed = remember { mutableStateOf(true) }
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(2.dp)
            .aspectRatio(aspectRatio)
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        ExploreCardContent(
            hideSensitive = isSelected,
            item = item,
            imageLoader = imageLoader,
            onSensitiveClick = onClick,
            revealed = revealed
        )
    }
}

@Composable
fun ExploreGrid(
    pagingItems: LazyPagingItems<ExploreResultResponse>,
    isSelected: Boolean,
    onItemClick: (Int) -> Unit
) {
    // Remembered here so the random aspect ratios survive recomposition and scrolling; it is not a
    // remember key below, but the same map instance is always passed.
    val cache = remember { mutableStateMapOf<Int, Float>() }
    // Animated previews: platform decoder on API 28+, GIF decoder below.
    val imageLoader = ImageLoader.Builder(LocalContext.current)
        .components {
            // ImageDecoderDecoder relies on the platform ImageDecoder, which exists from API 28;
            // older devices fall back to the GIF-only decoder.
            if (Build.VERSION.SDK_INT >= 28) {
                add(ImageDecoderDecoder.Factory())
            } else {
                add(GifDecoder.Factory())
            }
        }
        .build()

    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier.fillMaxSize().padding(horizontal = 4.dp),
        verticalItemSpacing = 4.dp,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        content = remember(pagingItems, imageLoader, isSelected, onItemClick) {
            ExploreGridContent(
                pagingItems = pagingItems,
                heightCache = cache,
                imageLoader = imageLoader,
                isSelected = isSelected,
                onItemClick = onItemClick
            )
        }
    )
}
