/*
 * Renders the web-view destination. It decodes the HomeScreens.WebView route from the back-stack
 * entry in the second argument and hands it, with the view model, to WebViewScreen.show.
 */
package app.navigation

import androidx.compose.runtime.Composer
import app.home.HomeScreenViewModel
import functions.ExploreItemsRenderer
import navcore.BackStackEntry
import routes.ComposeUiHelpers
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens
import webview.WebViewScreen

public class WebViewScreenContent(public val homeViewModel: HomeScreenViewModel) : ExploreItemsRenderer {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val composer = p3 as Composer
        // url holds the whole route object, not a string.
        val url = (ComposeUiHelpers.routeOf(
            p2 as BackStackEntry, HomeScreens.WebView::class) as HomeScreens.WebView)
        WebViewScreen.show(
            homeViewModel, url, null, composer, 0)
        return Unit
    }
}
