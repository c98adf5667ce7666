package navigation

typealias NavBackStackOwner = androidx.navigation.NavHostController
typealias Navigator = androidx.navigation.NavHostController
