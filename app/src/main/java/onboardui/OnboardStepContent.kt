/*
 * Draws one onboarding step as a centered column. The column holds a looping Lottie animation from
 * the step's raw resource, the step's title and text, and a full-width button that asks the
 * hosting OnboardActivity's controller for the next step. The second page overload lets callers
 * that hold a Composer and changed flags run the same content through composeWith.
 */
package onboardui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import app.onboard.OnboardStep
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity

object OnboardStepContent {
    /** One onboarding page: its animation, title and text, and the button that moves on. */
    @Composable
    @JvmName("pageContent")
    fun page(step: OnboardStep) {
        // The cast throws ClassCastException if this page is composed anywhere but inside
        // OnboardActivity.
        val activity = LocalContext.current as OnboardActivity
        // The result's value stays null until the raw resource has loaded, and LottieAnimation
        // draws nothing for a null composition.
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(step.animation))
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // IterateForever loops the animation for as long as the page is shown. The 240 dp size
            // keeps the layout steady before the composition arrives.
            LottieAnimation(composition.value, Modifier.size(240.dp), iterations = LottieConstants.IterateForever)
            Text(stringResource(step.title), style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
            Text(stringResource(step.text), Modifier.padding(top = 12.dp), textAlign = TextAlign.Center)
            // The button only asks the controller to move on; which step follows is decided by the
            // controller.
            Button(onClick = { activity.onboardController().next() }, Modifier.fillMaxWidth().padding(top = 32.dp)) {
                Text(stringResource(R.string.label_continue))
            }
        }
    }

    /** page in its compiled form. */
    fun page(step: OnboardStep, composer: Composer, changed: Int) = composeWith(composer, changed) { page(step) }
}
