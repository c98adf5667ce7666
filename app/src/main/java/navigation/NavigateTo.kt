/*
 * A home-screen event that carries the route to open, under three names.
 */
package navigation

import app.home.HomeEvent

/** Opens a HomeScreens route in the main navigation graph. */
data class NavigateTo(val route: Any) : HomeEvent()

typealias NavigationAction = NavigateTo
typealias NavigateEvent = NavigateTo
