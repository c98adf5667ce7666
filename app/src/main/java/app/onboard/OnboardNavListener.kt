/*
 * Reacts to onboarding navigation changes by parsing the route of each new destination.
 * Destinations without a route are ignored.
 */
package app.onboard

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import routing.RouteParser
import evnetix.video.downloader.no.watermark.video.downloader.ui.onboard.OnboardActivity

class OnboardNavListener(private val activity: OnboardActivity) {

    fun onDestinationChanged(controller: NavController, destination: NavDestination) {
        val viewModel = activity.viewModel
        val route = destination.route
        if (route != null) {
            RouteParser.parse(route)
        }
    }
}
