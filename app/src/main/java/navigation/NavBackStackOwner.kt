/*
 * Short names for Jetpack Navigation types. NavBackStackOwner, Navigator and NavControllerHolder
 * all name NavHostController, so a value passes between them with no conversion.
 */
package navigation

typealias NavBackStackOwner = androidx.navigation.NavHostController
typealias Navigator = androidx.navigation.NavHostController
typealias AnimOptions = androidx.navigation.AnimBuilder
typealias PopUpToOptions = androidx.navigation.PopUpToBuilder

object ActivityDestinations {
    /** The id of a destination that has none. */
    const val DEFAULT_VALUE = 0
}
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias Destination = androidx.navigation.NavDestination
typealias DestinationGraph = androidx.navigation.NavGraph
typealias GraphBuilder = androidx.navigation.NavGraphBuilder
/**
 * NavControllerCore is the base NavController, which every NavHostController alias above also is.
 */
typealias NavControllerCore = androidx.navigation.NavController
typealias NavControllerHolder = androidx.navigation.NavHostController
typealias NavOptionsDsl = androidx.navigation.NavOptionsBuilder
