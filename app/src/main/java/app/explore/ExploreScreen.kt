/*
 * Composes the Explore tab from its view model's state and paged results, and hands both to
 * ExploreContent, whose clicks return to handleEvent. Two collectors run for as long as the screen
 * stays composed. The second overload lets callers pass null to get the default view model.
 */
package app.explore

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.paging.compose.collectAsLazyPagingItems
import app.compose.appViewModelFactory
import app.compose.composeWith
import app.home.HomeScreenViewModel
import explore.ExploreViewModel
import explore.collectEvents
import explore.collectState
import graphics.BitmapConfigs

/**
 * The Explore tab: the feed page by page in a two-column grid; a tap opens the Result screen over
 * the tapped item's page, or the sensitive-content dialog while sensitive items are hidden.
 */
@Composable
fun ExploreScreen(
    homeViewModel: HomeScreenViewModel,
    viewModel: ExploreViewModel = viewModel(factory = appViewModelFactory()),
    paddingValues: PaddingValues,
) {
    // Each new state emission recomposes the screen.
    val uiState by viewModel.state.collectAsState()
    // The grid drives page loading as items are read while scrolling.
    val pagingItems = viewModel.pagedResults.collectAsLazyPagingItems()
    // With Unit as the key, each collector starts once when the screen enters composition and is
    // cancelled when it leaves.
    LaunchedEffect(Unit) { collectEvents(viewModel, homeViewModel) }
    LaunchedEffect(Unit) { collectState(homeViewModel, viewModel) }
    BitmapConfigs.ExploreContent(paddingValues, pagingItems, uiState, viewModel::handleEvent)
}

/** ExploreScreen in its compiled form: a null view model is the screen's own. */
fun ExploreScreen(homeViewModel: HomeScreenViewModel, viewModel: ExploreViewModel?, paddingValues: PaddingValues, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        // Null falls back to the default argument, a view model from appViewModelFactory.
        if (viewModel == null) ExploreScreen(homeViewModel, paddingValues = paddingValues) else ExploreScreen(homeViewModel, viewModel, paddingValues)
    }
