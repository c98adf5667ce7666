/*
 * Draws one destination of the bottom-bar graph, chosen by screenIndex. invoke takes the Composer
 * from its third argument and calls the matching screen composable with the shared view model and
 * padding.
 */
package app.navigation

import androidx.compose.runtime.Composer
import app.events.HistoryScreen
import app.explore.MainScreen
import app.home.HomeScreenViewModel
import app.settings.SettingsContent
import functions.ExploreItemsRenderer
import helpers.BitmapConfigs
import layout.ColumnDefaults

public class NavGraphContent(
    public val homeViewModel: HomeScreenViewModel,
    public val paddingValues: ColumnDefaults,
    public val screenIndex: Int,
) : ExploreItemsRenderer {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val composer = p3 as Composer


            // Index 0 is MainScreen, 1 the BitmapConfigs screen and 2 HistoryScreen. Any other
            // value, including a negative one, falls through to settings.
            when (screenIndex) {
                0 -> { MainScreen( homeViewModel, null, paddingValues, composer, 0) }
                1 -> {
                    BitmapConfigs.screen(
                        homeViewModel, null, paddingValues, composer, 0)
                }
                2 -> {
                    HistoryScreen( homeViewModel, null, paddingValues, composer, 0)
                }
                else -> {
                    // Settings takes the padding before the null argument, while the other three
                    // screens take it after.
                    SettingsContent.screen(
                        homeViewModel, paddingValues, null, composer, 0)
                }
            }


        return Unit
    }
}
