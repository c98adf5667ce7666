/*
 * Draws the history screen from the view model's HistoryUiState and sends user actions back to it
 * as HistoryEvent values. HistoryScreen collects the state, starts two observer coroutines, and
 * hands the state and the view model's onEvent to HistoryContent. HistoryContent switches between
 * an edit-mode header and an action surface, shows either the history list or an empty-state
 * animation, and can add a delete confirmation dialog on top. The second HistoryScreen overload
 * wraps the screen in composeWith and uses the default view model when none is given.
 */
package app.events

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.appViewModelFactory
import app.compose.composeWith
import app.components.EmptyStateAnimation
import app.home.HomeScreenViewModel
import app.ui.ButtonStyles
import evnetix.video.downloader.no.watermark.video.downloader.R

@Composable
fun HistoryScreen(
    homeViewModel: HomeScreenViewModel,
    viewModel: HistoryViewModel = viewModel(factory = appViewModelFactory()),
    paddingValues: PaddingValues
) {
    val uiState by viewModel.uiState.collectAsState()

    // Because the key is Unit, each effect starts once when the screen enters composition, keeps
    // running through recompositions, and is cancelled when the screen leaves.
    LaunchedEffect( Unit ) {
        ObserveStateCoroutine(null, homeViewModel, viewModel).invoke()
    }
    LaunchedEffect( Unit ) {
        ObserveEventsCoroutine(null, homeViewModel, viewModel).invoke()
    }

    // Passing the method reference keeps HistoryContent independent of the view model, so it can
    // be drawn from any state.
    HistoryContent(paddingValues, uiState, viewModel::onEvent)
}

@Composable
fun HistoryContent(
    paddingValues: PaddingValues,
    uiState: HistoryUiState,
    onEvent: (HistoryEvent) -> Unit
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 16.dp,
                top = paddingValues.calculateTopPadding(),
                end = 16.dp,
                bottom = paddingValues.calculateBottomPadding() + 8.dp
            )
    ) {
        // The two AnimatedVisibility blocks use opposite conditions, so outside a transition only
        // one of the header and the action surface is shown, and each edit-mode switch animates
        // between them.
        AnimatedVisibility(visible = uiState.isEditMode) {
            EditModeHeader(onEvent, uiState)
        }

        AnimatedVisibility(visible = !uiState.isEditMode) {
            ActionSurface(onEvent)
        }

        if (uiState.histories.isNotEmpty()) {
            LazyColumn(
                modifier = Modifier.padding(top = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                items(uiState.histories) { item ->
                    HistoryItemRow(
                        item,
                        isEditMode = uiState.isEditMode,
                        onToggle = { onEvent(OnItemClick(uiState.histories.indexOf(item))) },
                    )
                }
            }
        } else {
            // This column is shown only when the list is empty and centres the animation and the
            // label; its bottom padding is added to the outer column's padding.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = paddingValues.calculateBottomPadding() + 16.dp
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                EmptyStateAnimation(
                    modifier = Modifier.fillMaxWidth().height(248.dp)
                )
                Text(
                    text = stringResource( R.string.label_empty_history ),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    // Dismiss toggles the flag back off; confirm starts the delete, and deleteSelectedHistories
    // clears the flag itself, so the dialog closes only after the rows are removed.
    if (uiState.isDeleteDialogVisible) {
        val title = stringResource( R.string.label_delete_history )
        val description = stringResource( R.string.label_delete_history_description )
        val positiveText = stringResource( R.string.delete )
        val negativeText = stringResource( R.string.label_cancel )
        ButtonStyles.ConfirmationDialog(
            title,
            description,
            negativeText,
            positiveText,
            onDismiss  = { onEvent( DialogEvent.DeleteDialogVisibilityToggle.INSTANCE ) },
            onConfirm =  { onEvent( DialogEvent.OnDeleteDialogPositiveClick.INSTANCE ) },
        )
    }
}

/** HistoryScreen in the compiled form: a null view model is the screen's own. */
fun HistoryScreen(homeViewModel: HomeScreenViewModel, viewModel: HistoryViewModel?, paddingValues: PaddingValues, composer: Composer, changed: Int) =
    composeWith(composer, changed) {
        // A null view model falls back to the default parameter, so the view model is obtained
        // through viewModel with appViewModelFactory.
        if (viewModel == null) HistoryScreen(homeViewModel, paddingValues = paddingValues) else HistoryScreen(homeViewModel, viewModel, paddingValues)
    }
