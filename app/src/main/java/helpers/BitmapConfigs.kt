/*
 * Forwards the Explore tab's compiled-form call, with its view models, padding, Composer and flags
 * unchanged, to ExploreScreen.
 */
package helpers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.explore.ExploreScreen
import app.home.HomeScreenViewModel
import explore.ExploreViewModel

object BitmapConfigs {
    /** The Explore tab, in its compiled form. */
    fun screen(homeViewModel: HomeScreenViewModel, viewModel: ExploreViewModel?, paddingValues: PaddingValues, composer: Composer, changed: Int) =
        ExploreScreen(homeViewModel, viewModel, paddingValues, composer, changed)
}
