/*
 * Renders the result destination. It reads the typed HomeScreens.Result route from the back-stack
 * entry in the second argument and passes it, with the view model, to ResultScreen.
 */
package app.navigation

import androidx.compose.runtime.Composer
import app.explore2.ResultScreen
import app.home.HomeScreenViewModel
import functions.ExploreItemsRenderer
import navcore.BackStackEntry
import routes.ComposeUiHelpers
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

public class ResultScreenContent(public val homeViewModel: HomeScreenViewModel) :
    ExploreItemsRenderer {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val navBackStackEntry = p2 as BackStackEntry
        val composer = p3 as Composer
        // If routeOf returns anything other than a HomeScreens.Result, the cast throws before the
        // screen is drawn.
        ResultScreen(
            homeViewModel,
            null,
            (ComposeUiHelpers.routeOf(
                navBackStackEntry,
                HomeScreens.Result::class
            ) as HomeScreens.Result),
            composer,
            0
        )
        return Unit
    }
}
