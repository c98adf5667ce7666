package w3

typealias W_2 = androidx.navigation.NavHostController
typealias w_2 = androidx.navigation.NavBackStackEntry
