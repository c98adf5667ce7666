/*
 * Draws the Settings tab from the view model's UI state and sends user actions back to it as
 * events. SettingsScreen collects the state and starts the event collection once. It hands both to
 * SettingsContent, which lays out the items in a lazy column and shows the clear-history
 * confirmation while the state asks for it. The SettingsContent object gives the screen a form
 * that takes the composer and changed flags directly.
 */
package app.settings

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import app.compose.appViewModelFactory
import app.compose.composeWith
import app.downloads.history.CapturingLambda
import app.home.HomeScreenViewModel
import app.ui.ButtonStyles
import evnetix.video.downloader.no.watermark.video.downloader.R

/** The Settings tab: the settings items; clear history asks first. */
@Composable
fun SettingsScreen(
    homeViewModel: HomeScreenViewModel,
    paddingValues: PaddingValues,
    viewModel: SettingsViewModel = viewModel(factory = appViewModelFactory()),
) {
    // collectAsState subscribes while this is composed, and each new state value recomposes
    // whatever reads uiState.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // Keyed on Unit, the collection starts once when the screen enters composition and is
    // cancelled when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit) { collectEvents(viewModel, homeViewModel) }
    // Passing the bound reference keeps the content independent of the view model, so it can be
    // drawn from any state.
    SettingsContent(uiState, paddingValues, viewModel::onEvent)
}

@Composable
fun SettingsContent(uiState: SettingUiState, paddingValues: PaddingValues, onEvent: (SettingsEvent) -> Unit) {
    LazyColumn(Modifier.fillMaxSize().padding(paddingValues)) {
        // Builds the list items from the state and the event callback and applies them to this
        // LazyListScope.
        CapturingLambda(7, uiState, onEvent).invoke(this)
    }
    // Both buttons only send events and nothing here clears the flag, so the dialog stays up until
    // the state changes.
    if (uiState.isDeleteHistoryDialogVisible) {
        ButtonStyles.ConfirmationDialog(
            stringResource(R.string.title_clear_history),
            stringResource(R.string.label_delete_history_description),
            stringResource(R.string.label_cancel),
            stringResource(R.string.delete),
            onDismiss = { onEvent(SettingsEvent.ToggleDeleteHistoryDialog) },
            onConfirm = { onEvent(SettingsEvent.DeleteHistory) },
        )
    }
}

object SettingsContent {
    /** The Settings tab in its compiled form: a null view model is the screen's own. */
    fun screen(homeViewModel: HomeScreenViewModel, paddingValues: PaddingValues, viewModel: SettingsViewModel?, composer: Composer, changed: Int) =
        composeWith(composer, changed) {
            // A null view model falls back to the default argument, which obtains one through
            // viewModel() with the app factory; any other is used as given.
            if (viewModel == null) SettingsScreen(homeViewModel, paddingValues) else SettingsScreen(homeViewModel, paddingValues, viewModel)
        }
}
