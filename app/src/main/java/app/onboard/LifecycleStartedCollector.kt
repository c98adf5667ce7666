/*
 * Suspends while the onboarding activity lives, running the onboarding collectors whenever it is
 * started and cancelling them each time it drops below started.
 */
package app.onboard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavHostController
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity

suspend fun LifecycleStartedCollector(activity: OnboardActivity, navController: NavHostController) {
    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
        OnboardStartedCollectors(activity, navController)
    }
}
