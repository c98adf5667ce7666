/*
 * Draws one Explore preview cell: a loading placeholder, the animated image cropped to fill, and,
 * for sensitive items when not hidden, a blur plus a tappable overlay. The caller owns the
 * revealed flag; the image's load callback writes it and the placeholder reads it, so the two stay
 * in step across recompositions.
 */
package ui.explore

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse
import ui.components.LoadingPlaceholder
import ui.components.SensitiveContentOverlay

@Composable
internal fun ExploreCardContent(
    hideSensitive: Boolean,
    item: ExploreResultResponse,
    imageLoader: ImageLoader,
    onSensitiveClick: () -> Unit,
    revealed: MutableState<Boolean>
) {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The placeholder is drawn before the image, so it sits underneath and shows only until
        // the image paints over it.
        if (revealed.value) {
            LoadingPlaceholder(Modifier.fillMaxSize().clip(RoundedCornerShape(8.dp)))
        }

        var imageModifier: Modifier = Modifier
        if (!hideSensitive && item.isSensitive) {
            // Sensitive previews are shown blurred.
            imageModifier = imageModifier.blur(24.dp)
        }

        AsyncImage(
            model = item.webpUrl,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier.fillMaxSize().then(imageModifier),
            onState = remember {
                { state: AsyncImagePainter.State -> revealed.value = state is AsyncImagePainter.State.Loading }
            },
            contentScale = ContentScale.Crop
        )

        // Same condition as the blur, so the overlay appears exactly on blurred cells and is drawn
        // last, on top of the image.
        if (!hideSensitive && item.isSensitive) {
            val onOverlayClick = remember(onSensitiveClick) {
                {
                    onSensitiveClick()
                }
            }
            SensitiveContentOverlay(Modifier.fillMaxSize(), onOverlayClick)
        }
    }
}
