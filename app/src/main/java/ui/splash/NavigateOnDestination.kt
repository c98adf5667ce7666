/*
 * Opens the activity that matches the splash destination, then finishes the splash activity, for
 * both the home and the onboarding cases.
 */
package ui.splash

import android.content.Intent
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.splash.SplashActivity

class NavigateOnDestination(
    private val activity: SplashActivity,
    private val state: SplashDestination,
) {
    fun invoke() {
        when (state) {
            SplashDestination.HomeDestination ->
                activity.startActivity(Intent(activity, HomeActivity::class.java)).also {
                    // Finishing removes the splash screen from the back stack, so pressing back
                    // from the new screen does not return to it.
                    activity.finish()
                }

            SplashDestination.OnboardDestination ->
                activity.startActivity(Intent(activity, OnboardActivity::class.java)).also {
                    activity.finish()
                }
        }
    }
}
