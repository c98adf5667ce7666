/*
 * Lets nav code name NavHostController as NavBackStackOwner.
 */
package nav

typealias NavBackStackOwner = androidx.navigation.NavHostController
