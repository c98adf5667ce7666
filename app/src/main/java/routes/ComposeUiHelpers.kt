/*
 * Turns a back stack entry of the home graph into its typed route object.
 */
package routes

import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens
import kotlin.reflect.KClass

object ComposeUiHelpers {
    /** The type-safe route of a back stack entry of the home screen's graph. */
    fun routeOf(entry: NavBackStackEntry, route: KClass<*>): Any = when (route) {
        // toRoute rebuilds the route from the entry's saved arguments. Any class not listed here
        // throws IllegalArgumentException.
        HomeScreens.Result::class -> entry.toRoute<HomeScreens.Result>()
        HomeScreens.WebView::class -> entry.toRoute<HomeScreens.WebView>()
        else -> throw IllegalArgumentException("Not a route with arguments: $route")
    }
}
