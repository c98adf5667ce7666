/*
 * Holds the Main tab's state in one StateFlow and sends one-off navigation and dialog events
 * through a SharedFlow. Construction seeds the sensitive-content flag from preferences and loads
 * the first explore page. onEvent turns user actions into state updates, download launches or
 * emitted events. CountUpdater and DialogPresenterWrapper are suspend callbacks that write
 * collected values into the same state.
 */
package app.explore

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiRepository
import app.download.DownloadController
import com.github.michaelbull.result.get
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.PreferencesRepository
import remoteconfig.RemoteConfigRepository

/**
 * The Main tab's view model: the pasted link and the download's state, the latest downloads and a
 * preview of the explore feed (its first page).
 */
class ExploreStore(
    app: Application,
    val apiRepository: ApiRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val downloadController: DownloadController,
    val preferencesRepository: PreferencesRepository,
) : ViewModel() {
    /**
     * Preferences are read once here; later changes arrive through DialogPresenterWrapper.
     */
    val state = MutableStateFlow(MainScreenUiState(isSensitiveContentAgree = preferencesRepository.sensitiveContentAgreed))
    /**
     * Created with no replay and no buffer, so emit suspends until current subscribers take the
     * event, and an event sent with no collector is lost.
     */
    val sharedFlow = MutableSharedFlow<UrlEvent>()
    val events: SharedFlow<UrlEvent> = sharedFlow.asSharedFlow()

    init {
        // Runs in viewModelScope, so the load is cancelled when the view model is cleared.
        viewModelScope.launch {
            // get() yields null for a failed call, and results may be null too; either way the
            // launch ends and state keeps its empty preview.
            val firstPage = apiRepository.getExplore(1).get()?.results ?: return@launch
            state.update { it.copy(exploreResults = firstPage) }
        }
    }

    fun onEvent(event: MainScreenEvent) {
        when (event) {
            is MainScreenEvent.UrlChanged -> state.update { it.copy(url = event.url) }
            is MainScreenEvent.DownloadContent -> viewModelScope.launch(block = EventSender(this, state.value.url.trim()))
            MainScreenEvent.CancelDownloadTiktokContent -> downloadController.cancelDownload()
            is MainScreenEvent.ExploreItemClicked -> viewModelScope.launch {
                // A single snapshot is used, so the sensitivity check and the list come from the
                // same state.
                val current = state.value
                // A sensitive item before agreement sends Cancel, which opens the dialog, instead
                // of opening the Result screen.
                if (event.item.isSensitive && !current.isSensitiveContentAgree) {
                    sharedFlow.emit(UrlEvent.Cancel)
                } else {
                    val results = current.exploreResults.map { it.toResultVideoItem() }
                    // The index is the item's position in the preview, found by indexOf; an item
                    // not in exploreResults gives -1.
                    sharedFlow.emit(UrlResult(results, null, current.exploreResults.indexOf(event.item)))
                }
            }
            is MainScreenEvent.HistoryItemClicked -> viewModelScope.launch {
                // A null results list with the histories tells the Result screen to page over
                // downloads, starting at the tapped index.
                sharedFlow.emit(UrlResult(null, state.value.histories, event.index))
            }
        }
    }
}

/** Shows the download count. */
class CountUpdater(private val stateHolder: ExploreStore) : suspend (Int) -> Unit {
    /**
     * update swaps the state atomically, so concurrent writers don't lose each other's fields.
     */
    override suspend fun invoke(count: Int) = stateHolder.state.update { it.copy(downloadCount = count) }
}

/** Shows whether the sensitive content is agreed. */
class DialogPresenterWrapper(private val stateHolder: ExploreStore) : suspend (Boolean) -> Unit {
    override suspend fun invoke(agreed: Boolean) = stateHolder.state.update { it.copy(isSensitiveContentAgree = agreed) }
}

/** The click on an explore row: hands the item on. */
class ResultClickAction(
    private val onClick: (Any?) -> Unit,
    private val uiState: MainScreenUiState,
    private val item: ExploreModel,
) : () -> Unit {
    /**
     * Only the item reaches onClick.
     */
    override fun invoke() = onClick(item)
}
