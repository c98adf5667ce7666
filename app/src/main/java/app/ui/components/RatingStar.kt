/*
 * Draws one star of a rating row as a composable lambda. It reads the shared rating state and
 * compares its own index to the rating to choose a filled or outlined icon and a highlight or gray
 * tint. It also builds a localized label from the index. The screen passes one MutableIntState to
 * every star, so changing that state restyles the whole row at once.
 */
package app.ui.components

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.outlined.Star
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import evnetix.video.downloader.no.watermark.video.downloader.R

@OptIn(InternalComposeApi::class)
class RatingStar(
    val starIndex: Int,
    val ratingState: MutableIntState,
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When the low two bits of the change flags equal 2 and the composer is skipping, the
        // whole group is skipped and nothing is redrawn.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            val rating = ratingState.intValue
            // Filled star up to the current rating, outlined beyond it; each vector is built once and cached
            val icon: ImageVector = if (starIndex <= rating) Icons.Filled.Star else Icons.Outlined.Star
            // The index is the only format argument, so the description string receives the star
            // number, for example 3 for the third star.
            val args = arrayOf<Any>(starIndex)
            val composer = p1
            composer.consume(LocalConfiguration)
            val label = (composer.consume(LocalContext) as Context).resources
                .getString(R.string.rating_star_description, *args)
            // This repeats the icon's test. With rating 3, stars 1 to 3 get the highlight colour
            // and stars 4 and 5 stay gray, and a rating of 0 leaves every positive index gray.
            val tint = if (starIndex <= ratingState.intValue) {
                Color(4294951175L)
            } else {
                Color.Gray
            }
            composeWith(p1, 384) { Icon(
                icon,
                label,
                Modifier.size(32.dp),
                tint,
            ) }
        }
    }
}
