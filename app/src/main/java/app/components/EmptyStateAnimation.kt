/*
 * Plays a bundled Lottie animation on repeat for screens with nothing to show.
 */
package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import evnetix.video.downloader.no.watermark.video.downloader.R

/** The animation of an empty list. */
@Composable
fun EmptyStateAnimation(modifier: Modifier) {
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.empty_state))
    // composition.value stays null until the raw resource is parsed, and LottieAnimation draws
    // nothing until then; IterateForever loops it without end.
    LottieAnimation(composition.value, modifier, iterations = LottieConstants.IterateForever)
}
