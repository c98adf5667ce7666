/*
 * Owns the history screen state in a MutableStateFlow and turns HistoryEvent values into state
 * changes or navigation events. Screens read the read-only uiState and events views, while
 * deleteSelectedHistories writes uiStateFlow directly, so that field is public. An item click
 * selects the entry in edit mode and navigates otherwise.
 */
package app.events

import androidx.lifecycle.viewModelScope
import app.base.ViewModelBase
import app.repository.DownloadHistoryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HistoryViewModel @Inject constructor(
    val downloadHistoryRepository: DownloadHistoryRepository
) : ViewModelBase() {

    @JvmField
    val uiStateFlow = MutableStateFlow(HistoryUiState())
    /**
     * With no replay, an emit made while nobody collects events is dropped.
     */
    private val eventFlow = MutableSharedFlow<NavigateToResult>()

    val uiState: StateFlow<HistoryUiState> = uiStateFlow.asStateFlow()
    val events: SharedFlow<NavigateToResult> = eventFlow.asSharedFlow()

    /**
     * index must lie within histories, or the list access throws.
     */
    fun toggleItem(index: Int) {
        val uiState = uiStateFlow.value
        val isEditMode = uiState.isEditMode
        val updatedList = uiState.histories.toMutableList()
        if (isEditMode) {
            updatedList[index] = updatedList[index].copy(isSelected = !updatedList[index].isSelected)
            uiStateFlow.update { it.copy( isEditMode = true, histories = updatedList) }
        } else {
            viewModelScope.launch {
                // Navigation receives the index and an unchanged copy of the list.
                eventFlow.emit( NavigateToResult(index, updatedList) )
            }
        }
    }

    fun onEvent(event: HistoryEvent) {
        when (event) {
            is OnItemClick -> toggleItem(event.index)
            // Entering edit mode also starts with no entries selected.
            EditModeToggle -> uiStateFlow.update { state ->
                // Leaving edit mode drops the selection.
                state.copy(isEditMode = !state.isEditMode, histories = state.histories.map { it.copy(isSelected = false) })
            }
            DialogEvent.DeleteDialogVisibilityToggle.INSTANCE ->
                uiStateFlow.update { it.copy(isDeleteDialogVisible = !it.isDeleteDialogVisible) }
            // Runs in viewModelScope, so clearing the view model cancels a pending delete.
            DialogEvent.OnDeleteDialogPositiveClick.INSTANCE -> viewModelScope.launch { deleteSelectedHistories(this@HistoryViewModel) }
        }
    }

}
