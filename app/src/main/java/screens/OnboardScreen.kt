/*
 * Hosts the onboarding's navigation: a NavHost that starts at the Onboard route, with a graph
 * builder made from the view model. The overload with Composer and changed flags runs the same
 * content through composeWith.
 */
package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.compose.composeWith
import app.dispatch.SwitchedFunction
import app.onboard.OnboardViewModel
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.OnboardScreens

object OnboardScreen {
    /** The onboarding's graph: one route, the pages. */
    @Composable
    @JvmName("contentContent")
    @Suppress("UNCHECKED_CAST")
    fun content(navController: NavHostController, viewModel: OnboardViewModel) {
        // remember is keyed on viewModel, so a builder is made only once per view model.
        // Recomposition therefore does not hand NavHost a new graph builder.
        NavHost(
            navController,
            OnboardScreens.Onboard,
            builder = remember(viewModel) { SwitchedFunction(viewModel, 6) } as NavGraphBuilder.() -> Unit,
        )
    }

    /** content in its compiled form. */
    @JvmStatic
    fun content(navController: NavHostController, viewModel: OnboardViewModel, composer: Composer, changed: Int) =
        composeWith(composer, changed) { content(navController, viewModel) }
}
