/*
 * Builds the pager's video thumbnail and player view for callers that pass a Composer and changed
 * flags, running each body through composeWith. The thumbnail uses Coil's AsyncImage. The player
 * is a classic View hosted by AndroidView and made tappable without a ripple.
 */
package player

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import app.compose.composeWith
import app.downloads.history.CapturingLambda
import coil.compose.AsyncImage
import modifiers.ModifierExtensions

/** The pager's video pieces in the compiled form. */
object VideoComponents {
    /** The still shown over a page until its video plays: the web image, else the local file. */
    fun videoThumbnail(modifier: Modifier?, url: String?, filePath: String?, show: Boolean, composer: Composer, changed: Int) =
        composeWith(composer, changed) {
            if (show) {
                // url wins when both are given, and with both null AsyncImage has no model to
                // load. Crop fills the bounds and cuts off the overflow.
                AsyncImage(model = url ?: filePath, contentDescription = null,
                    modifier = modifier ?: Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }

    /** The player's view (CapturingLambda kind 8), taking taps through onClick. */
    fun videoPlayer(modifier: Modifier?, player: ExoPlayer, onClick: kotlin.jvm.functions.Function0<*>, composer: Composer, changed: Int) =
        composeWith(composer, changed) {
            // AndroidView runs the factory only once to create the view, so a new lambda on later
            // compositions does not rebuild the player view.
            val factory = CapturingLambda(8, LocalContext.current, player) as (Context) -> View
            AndroidView(factory, ModifierExtensions.noRippleClickable(modifier ?: Modifier.fillMaxSize(), onClick))
        }
}
