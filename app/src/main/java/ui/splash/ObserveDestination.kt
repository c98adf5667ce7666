/*
 * Collects splash destinations and navigates on each one; collectLatest cancels a navigation still
 * running when a newer destination arrives.
 */
package ui.splash

import kotlinx.coroutines.flow.collectLatest
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.splash.SplashActivity

class ObserveDestination(private val activity: SplashActivity) {
    suspend fun invoke() =
        activity.viewModel.events.collectLatest {
            NavigateOnDestination(activity = activity, state = it).invoke()
        }
}
