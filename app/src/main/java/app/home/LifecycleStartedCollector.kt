/*
 * Each time the activity reaches STARTED, runs the three collectors side by side. They are
 * cancelled when the activity drops below STARTED and restarted on the next start.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import androidx.navigation.NavHostController

internal suspend fun HomeActivity.collectLifecycleStarted(navBackStackOwner: NavHostController) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectState(navBackStackOwner) }
        launch { collectReviewFlow(navBackStackOwner) }
        launch { collectEventFlow() }
    }
}
