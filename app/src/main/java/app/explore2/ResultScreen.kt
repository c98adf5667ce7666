/*
 * Renders the result screen: a grid of explore results, or the history grid when there are none,
 * with share and download buttons stacked at the bottom right. ResultScreen collects the view
 * model's UI state and passes it to the stateless ResultContent. On first composition it starts
 * three coroutines, which load results, collect events and collect state. User actions leave
 * ResultContent as ResultEvent values and go back into the view model's onEvent.
 */
package app.explore2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.appViewModelFactory
import app.compose.composeWith
import app.compose2.ExploreGridLayout
import app.ui.components.LoadingIconButton
import app.home.HomeScreenViewModel
import app.bridge.ButtonStyles
import app.events.ActionLambda
import app.media.BitmapConfigs
import app.theme.AppColors
import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

/**
 * When no view model is passed, the default comes from the app factory and is scoped to the
 * current owner, so it survives recomposition.
 */
@Composable
fun ResultScreen(
        homeViewModel: HomeScreenViewModel,
        viewModel: DownloadViewModel = viewModel(factory = appViewModelFactory()),
        arguments: HomeScreens.Result) {

    val uiState by viewModel.uiStateFlow.collectAsState()

    // Each of these three effects is keyed on Unit, so it starts once when the screen enters
    // composition and is cancelled when it leaves; recomposition never restarts it.
    LaunchedEffect(Unit) {
        LoadResults(viewModel, arguments).invoke()
    }

    LaunchedEffect(Unit) {
        EventCollector(viewModel, homeViewModel).invoke()
    }

    LaunchedEffect(Unit) {
        StateCollector(homeViewModel, viewModel).invoke()
    }

    // UI
    ResultContent(uiState, arguments.initialIndex ?: 0) { event -> viewModel.onEvent(event) }
}

/**
 * Holds no state of its own: everything shown comes from uiState, and every click goes out through
 * onEvent.
 */
@Composable
fun ResultContent(uiState: UiState, initialIndex: Int, onEvent: (ResultEvent) -> Unit) {
    Scaffold(
            topBar = { ScreenContent(onClick = onEvent) },
            containerColor = AppColors.Background,
            content = { paddingValues ->
                Box(Modifier.fillMaxSize()) {
                    // Grid
                    if (uiState.exploreResults.isNotEmpty()) {
                        ExploreGridLayout(
                                items = uiState.exploreResults,
                                initialIndex = initialIndex,
                                isSensitiveContentAgreed = uiState.isSensitiveContentAgreed,
                                onEvent = onEvent)
                    } else {
                        // Histories show only when there are no explore results; if both lists are
                        // empty, the box holds only the buttons.
                        if (uiState.histories.isNotEmpty()) {
                            // Fall back to the history items
                            BitmapConfigs.HistoryGrid(
                                    items = uiState.histories, initialIndex = initialIndex, onEvent = onEvent)
                        }
                    }

                    // Action buttons (bottom-right)
                    Column(
                            modifier =
                                    Modifier
                                            .padding(end = 16.dp, bottom = paddingValues.calculateBottomPadding() + 32.dp)
                                            .align(Alignment.BottomEnd)) {
                        // Buttons sit 16dp from the end and 32dp above the scaffold's bottom
                        // inset. Each one shows a loading state from uiState and fires
                        // ActionLambda with its own number.
                        LoadingIconButton(
                                iconRes = R.drawable.ic_share,
                                isLoading = uiState.isShareLoading,
                                onClick = ActionLambda(8, onEvent))
                        ButtonStyles.Space(modifier = Modifier.padding(bottom = 16.dp))
                        LoadingIconButton(
                                iconRes = R.drawable.ic_download,
                                isLoading = uiState.isVideoDownloading,
                                onClick = ActionLambda(9, onEvent))
                    }
                }
            })
}

/** ResultScreen in its compiled form: a null view model is the screen's own. */
fun ResultScreen(homeViewModel: HomeScreenViewModel, viewModel: DownloadViewModel?, arguments: HomeScreens.Result, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        // Leaving the argument out lets the declared default build the view model, instead of
        // passing null through.
        if (viewModel == null) ResultScreen(homeViewModel, arguments = arguments) else ResultScreen(homeViewModel, viewModel, arguments)
    }
