/*
 * Keeps the explore screen's state and paged results, and turns item clicks into navigation
 * actions. The sensitive-content flag is seeded from preferences at construction. handleEvent
 * either asks for the sensitive-content dialog or builds a NavigateToResult and routes it back
 * through itself, which emits it on the shared event flow.
 */
package explore

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import base.ViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import prefs.PreferencesRepository
import remote.ApiRepository
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse

@HiltViewModel
class ExploreViewModel @Inject constructor(
    private val apiRepository: ApiRepository,
    preferencesRepository: PreferencesRepository
) : ViewModelBase() {

    @JvmField
    internal val _uiState =
        MutableStateFlow(
            ExploreScreenUiState(
                false
            )
        )

    /**
     * With no replay or buffer, emit suspends until every current subscriber takes the event, and
     * an event emitted with no subscriber is lost.
     */
    private val _events = MutableSharedFlow<ExploreAction>()

    val state = _uiState.asStateFlow()

    val sharedEvents = _events.asSharedFlow()

    val pagedResults: Flow<PagingData<ExploreResultResponse>>

    init {
        _uiState.update {
            ExploreScreenUiState(preferencesRepository.isSentitiveContentAgreed)
        }

        // cachedIn lets later collectors reuse the pages already loaded; the cache ends when
        // viewModelScope is cancelled.
        pagedResults = apiRepository.getExploreResults()
            .flow
            .cachedIn(viewModelScope)
    }

    fun handleEvent(event: ExploreAction) {
        when (event) {

            is NavigateToResult -> {
                viewModelScope.launch { _events.emit(event) }
            }

            is OnItemClick -> {
                // getOrNull turns an out-of-range index into null, so that click is ignored.
                val clickedItem = event.items.getOrNull(event.index) ?: return
                // Sensitive items are only opened after the user has agreed to see them
                if (clickedItem.isSensitive && !state.value.isSensitiveContentAgree) {
                    viewModelScope.launch { _events.emit(ExploreAction.SensitiveContentDialogVisibilityToggle.INSTANCE) }
                    return
                }

                // Only items on the clicked item's page are passed on. For example, a click on a
                // page-2 item sends just the page-2 items.
                val allItems = event.items
                    .filter { it.currentPage == clickedItem.currentPage }
                    .map { it.toResultVideoItem() }
                // initialIndex is the clicked item's position within this filtered list, not its
                // index in event.items.
                val initialIndex = allItems.indexOfFirst { it.id == clickedItem.id }
                handleEvent(NavigateToResult(ArrayList(allItems), initialIndex))
            }
        }
    }
}
