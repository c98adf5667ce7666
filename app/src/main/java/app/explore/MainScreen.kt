/*
 * Builds the explore screen. MainScreen reads state from the explore store, starts five collector
 * loops that live as long as the screen, and passes the state and callbacks to MainContent.
 * MainContent holds no state of its own. It draws a header, a URL download card, a download
 * counter and a scrolling list of history and results. Each user action goes back to the store as
 * a MainScreenEvent through onEvent, except "see all", which switches the home view model's bottom
 * menu.
 */
package app.explore

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp

import app.home.HomeScreenViewModel
import app.download.TaskState
import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.appViewModelFactory
import app.compose.composeWith

/**
 * The store defaults to one built by the app factory, so callers can pass only the home view model
 * and padding.
 */
@Composable
fun MainScreen(
    homeViewModel: HomeScreenViewModel,
    viewModel: ExploreStore = viewModel(factory = appViewModelFactory()),
    paddingValues: PaddingValues
) {
    // Reading .value here subscribes this composition, so every new state triggers recomposition.
    val uiState = viewModel.state.collectAsState().value
    // Each collector runs in its own effect, so one that never returns cannot delay the others.
    // Unit keys start them once and cancel them when the screen leaves composition.
    LaunchedEffect(Unit) {
        // EventCollector takes the store first and the home view model second, the reverse of the
        // four collectors below.
        EventCollector(viewModel, homeViewModel).run()
    }
    LaunchedEffect(Unit) {
        StateCollector(homeViewModel, viewModel).run()
    }
    LaunchedEffect(Unit) {
        TaskStateCollector(homeViewModel, viewModel).run()
    }
    LaunchedEffect(Unit) {
        HistoryCollector(homeViewModel, viewModel).run()
    }
    LaunchedEffect(Unit) {
        ResultCollector(homeViewModel, viewModel).run()
    }
    // MainContent never reaches either view model directly; it gets only the store's onEvent
    // reference and a lambda that switches the bottom menu.
    MainContent(
        paddingValues = paddingValues,
        uiState = uiState,
        onEvent = viewModel::onEvent,
        onSeeAllClick = {
            homeViewModel.changeBottomMenu(it)
        }
    )
}

@Composable
fun MainContent(
    paddingValues: PaddingValues,
    uiState: MainScreenUiState,
    onEvent: (MainScreenEvent) -> Unit,
    onSeeAllClick: (HomeScreens) -> Unit
) {
    // Read once here and passed down to every result item.
    val context = LocalContext.current
    Column(
        Modifier
            .fillMaxSize()
            .padding(
                top = paddingValues.calculateTopPadding(),
                bottom = paddingValues.calculateBottomPadding() + 16.dp
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        ScreenHeader(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            Arrangement.Center,
            stringResource(R.string.title_explore)
        )
        // The card shows as downloading only in the Pending state; Completed, any other state and
        // null all show it idle. Its download button always sends the YOUTUBE category.
        TTDownloaderCard(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            url = uiState.url,
            isDownloading = uiState.tiktokDownloaderStatus == TaskState.Pending.INSTANCE,
            onUrlChange = {
                onEvent(MainScreenEvent.UrlChanged(it))
            },
            onDownloadClick = {
                onEvent(MainScreenEvent.DownloadContent(MainScreenEvent.CategoryType.YOUTUBE))
            },
            onStopClick = {
                onEvent(MainScreenEvent.CancelDownloadTiktokContent)
            }
        )
        // Alpha 0 hides the counter but keeps its space, so the list below does not shift when the
        // count first changes from zero. The "%,d" format groups thousands by locale, so 12345
        // shows as 12,345 in English, and the resource text is then parsed as HTML.
        Text(
            modifier =
                Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .alpha(if (uiState.downloadCount == 0) 0f else 1f),
            text = AnnotatedString.fromHtml(
                stringResource(
                    R.string.text_explore_download_count,
                    String.format("%,d", uiState.downloadCount)
                )
            ),
            color = gray,
            style = MaterialTheme.typography.titleSmall
        )
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 24.dp)
        ) {
            // A single item, so the history section scrolls together with the results.
            item {
                HistorySection(
                    histories = uiState.histories,
                    onSeeAllClick = onSeeAllClick,
                    onEvent = onEvent
                )
            }
            // There is one row per result, and every row gets the same consent flag and context.
            items(uiState.exploreResults) { result ->
                ExploreResultItem(
                    result = result,
                    context = context,
                    isSensitiveContentAgree = uiState.isSensitiveContentAgree,
                    onEvent = onEvent
                )
            }
        }
    }
}

/** MainScreen in the compiled form: a null view model is the screen's own. */
fun MainScreen(homeViewModel: HomeScreenViewModel, viewModel: ExploreStore?, paddingValues: PaddingValues, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        // A null store goes through the call that uses the default argument, so the factory-built
        // store is used; otherwise the given store is passed on.
        if (viewModel == null) MainScreen(homeViewModel, paddingValues = paddingValues) else MainScreen(homeViewModel, viewModel, paddingValues)
    }
