/*
 * Hosts the bottom-bar navigation graph. It passes the controller and the Main start route to
 * NavHostContent.host, and leaves every optional slot null except the last, which takes the
 * remembered content builder.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.downloads.history.CapturingLambda
import app.home.HomeScreenViewModel
import layout.ColumnDefaults
import navcore.NavBackStackOwner
import navhost.NavHostContent
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

@Composable
fun BottomNavBar(
    bottomNavController: NavBackStackOwner,
    homeViewModel: HomeScreenViewModel,
    paddingValues: ColumnDefaults
) {
    NavHostContent.host(
        bottomNavController,
        HomeScreens.BottomBar.Main,
        null,
        null,
        null,
        null,
        null,
        null,
        null,
        remember(paddingValues, homeViewModel) {
            // remember keys on paddingValues and homeViewModel, so the builder is rebuilt only
            // when either of them changes.
            CapturingLambda(2, homeViewModel, paddingValues)
        })
}
