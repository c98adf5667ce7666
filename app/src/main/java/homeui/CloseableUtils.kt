/*
 * Builds the bottom-bar screen, callable from Compose and in compiled form: a Scaffold whose bar
 * follows the tab controller's current destination and whose body hosts the tab graph.
 */
package homeui

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import app.compose.composeWith
import app.home.HomeScreenViewModel
import app.navigation.BottomNavBar
import bottombar.BottomBarContent
import bottombar.StateRegistrar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

object CloseableUtils {
    /**
     * The BottomBar destination: the four tabs' graph on the tab controller with the bottom bar
     * below it; a ChangeBottomMenu event from the view model switches the tab.
     */
    @Composable
    @JvmName("screenContent")
    fun screen(tabController: NavHostController, homeViewModel: HomeScreenViewModel) {
        // Recomposes on each back-stack change, so the bar can mark the current tab.
        val entry by tabController.currentBackStackEntryAsState()
        // Keyed on the controller: a new controller restarts collection, and leaving composition
        // cancels it.
        LaunchedEffect(tabController) {
            // collectLatest cancels the handling of an event that is still running when the next
            // one arrives.
            homeViewModel.eventFlow.collectLatest { event ->
                @Suppress("UNCHECKED_CAST")
                (StateRegistrar(tabController, null) as suspend (Any?) -> Unit).invoke(event)
            }
        }
        // The bar is rebuilt each recomposition from the current destination, which is null until
        // the graph has an entry.
        Scaffold(bottomBar = { BottomBarContent(entry?.destination, tabController).invoke(currentComposer, 0) }) { padding ->
            BottomNavBar(tabController, homeViewModel, padding)
        }
    }

    /** screen in its compiled form. */
    fun screen(tabController: NavHostController, homeViewModel: HomeScreenViewModel, composer: Composer, changed: Int) =
        composeWith(composer, changed) { screen(tabController, homeViewModel) }
}
