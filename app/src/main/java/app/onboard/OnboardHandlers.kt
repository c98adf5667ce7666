/*
 * Small handlers the onboarding activity's collectors call: for navigation commands, page
 * selection, collection while started, and user updates.
 */
package app.onboard

import android.util.Log
import androidx.navigation.NavHostController
import events.ScreenEvent
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity
import kotlinx.coroutines.coroutineScope
import records.UserRecord

/** A navigation command of the onboarding: the route it names opens. */
fun OnboardNavigationHandler(navController: NavHostController, command: Any) {
    // Commands that are not a ScreenEvent are ignored.
    if (command is ScreenEvent) navController.navigate(command.route)
}

/** A page emitted for the pager: it becomes the selected one. */
fun OnboardPageHandler(activity: OnboardActivity, navController: NavHostController, page: Any) {
    // Any other value leaves the current selection unchanged.
    if (page is OnboardingPage) activity.viewModel.selectedItem.value = page
}

/** The onboarding's collectors, for as long as the activity is started. */
@Suppress("UNCHECKED_CAST")
suspend fun OnboardStartedCollectors(activity: OnboardActivity, navController: NavHostController) = coroutineScope {
    (OnboardStartLambda(activity, navController, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit).invoke(this)
}

/** The stored user has changed. */
fun OnboardUserUpdate(viewModel: OnboardViewModel, user: UserRecord) {
    Log.d("Onboard", "user ${user.uuid}, premium: ${user.isPremium}")
}
