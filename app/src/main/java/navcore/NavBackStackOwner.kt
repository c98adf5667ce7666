package navcore

typealias NavBackStackOwner = androidx.navigation.NavHostController
typealias BackStackEntry = androidx.navigation.NavBackStackEntry
