/*
 * Short names for navigation's controller, back-stack entry and argument type.
 */
package navcore

typealias NavBackStackOwner = androidx.navigation.NavHostController
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavValueType<T> = androidx.navigation.NavType<T>
