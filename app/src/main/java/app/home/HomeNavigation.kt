/*
 * Routes the home screen's navigation: actions go to BaseActivity.handleEvent, and back events pop
 * the main graph.
 */
package app.home

import androidx.navigation.NavHostController
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity
import base.BaseActivity

/** A navigation action of the home screen: opens its route in the main graph. */
internal fun handleHomeAction(activity: HomeActivity, navController: NavHostController, event: HomeEvent) =
    BaseActivity.handleEvent(event, navController)

/** A back event of the home screen: leaves the current destination of the main graph. */
fun handleNavigationEvent(navController: NavHostController, event: HomeEvent) {
    // The event is not read. navigateUp's result, false when nothing could be popped, is dropped.
    navController.navigateUp()
}

/** Leaves the current destination of the main graph. */
object NavigateBack : HomeEvent()
