/*
 * Builds the home screen's main NavHost, which starts at the bottom-bar graph and gets its
 * destinations from CapturingLambda.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.downloads.history.CapturingLambda
import app.home.HomeScreenViewModel
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

/**
 * The home screen's main graph: the bottom-bar tabs (on the tab controller), Result and WebView.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun MainNavHost(navController: NavHostController, tabController: NavHostController, homeViewModel: HomeScreenViewModel) {
    // Keyed remember recreates the builder only when tabController or homeViewModel changes. The
    // cast gives NavHost the receiver-lambda type it expects.
    NavHost(
        navController,
        HomeScreens.BottomBar,
        builder = remember(tabController, homeViewModel) { CapturingLambda(3, tabController, homeViewModel) } as NavGraphBuilder.() -> Unit,
    )
}
