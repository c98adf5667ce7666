/*
 * Hosts one web page of the app as a full-screen Android WebView inside Compose, and routes the
 * back gesture to the home view model's navigation events.
 */
package webview

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.compose.composeWith
import app.home.HomeScreenViewModel
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens
import navigation.NavigateTo

object WebViewScreen {
    /** A page of the app (privacy policy, terms of use) in a web view; back returns. */
    @Composable
    fun show(homeViewModel: HomeScreenViewModel, route: HomeScreens.WebView) {
        // trySend never suspends, so if the channel can't take the event, the back press is
        // dropped and not retried.
        BackHandler { homeViewModel.navigationEvents.trySend(NavigateTo(route)) }
        // The factory runs only when the view is created, and there is no update block, so a
        // different route on recomposition doesn't reload the page.
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // With a WebViewClient set, links open inside this view instead of being
                    // handed to another app.
                    webViewClient = WebViewClient()
                    loadUrl(route.url)
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
    }

    /** show in its compiled form. */
    fun show(homeViewModel: HomeScreenViewModel, route: HomeScreens.WebView, viewModel: Any?, composer: Composer, changed: Int) =
        composeWith(composer, changed) { show(homeViewModel, route) }
}
