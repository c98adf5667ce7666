/*
 * Turns each one-shot onboarding event into an activity action: opening home and closing
 * onboarding, opening Google Play, or showing a thanks toast. Any other event does nothing.
 */
package app.onboard

import android.content.Intent
import android.widget.Toast
import kotlinx.coroutines.flow.collectLatest
import app.util.openGooglePlay
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity
import evnetix.video.downloader.no.watermark.video.downloader.R

internal suspend fun OnboardEventsCollector(activity: OnboardActivity) {
    // collectLatest cancels an unfinished handler when a newer event arrives. events has no
    // replay, so events emitted while nothing collects are lost.
    activity.viewModel.events.collectLatest { event ->
        if (event == OnboardEvent.BuildHomeIntent.INSTANCE) {
            activity.startActivity(Intent(activity, HomeActivity::class.java))
            // Finishing drops onboarding from the back stack, so pressing back from home does not
            // return here.
            activity.finish()
        } else if (event == OnboardEvent.OpenGooglePlay.INSTANCE) {
            activity.openGooglePlay()
            // The flag records on the activity that the store was launched from here.
            activity.googlePlayOpened = true
        } else if (event == OnboardEvent.ShowFeedbackMessage.INSTANCE) {
            Toast.makeText(activity, R.string.toast_feedback_thanks, Toast.LENGTH_SHORT).show()
        }
    }
}
