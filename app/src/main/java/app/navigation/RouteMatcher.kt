/*
 * Checks back-stack entries against the bottom-bar route.
 */
package app.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hasRoute
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

object RouteMatcher {
    /** Whether an entry is the bottom-bar graph, which other screens slide in from the side of. */
    fun matches(entry: NavBackStackEntry): Boolean = entry.destination.hasRoute(HomeScreens.BottomBar::class)
}
