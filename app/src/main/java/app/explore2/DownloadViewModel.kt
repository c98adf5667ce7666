/*
 * Holds download screen state and one-shot events in mutable flows, exposed read-only, and hands
 * each incoming ExploreEvent to a fresh EventDispatcher.
 */
package app.explore2

import android.app.Application

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import base.ViewModelBase
import preferences.PreferencesRepository
import api.ApiRepository
import download.FileDownloader

@HiltViewModel
class DownloadViewModel @Inject constructor(
    val application: Application,
    val apiRepository: ApiRepository,
    val fileDownloader: FileDownloader,
    val preferencesRepository: PreferencesRepository,
) : ViewModelBase() {
    @JvmField
    val mutableUiState: MutableStateFlow<DownloadScreenUiState> =
        MutableStateFlow(DownloadScreenUiState())
    /**
     * Public so helpers such as FileSavedEmitter can emit; with no replay or buffer, emit waits
     * for every collector, and events sent while none collect are dropped.
     */
    val mutableEvents: MutableSharedFlow<ExploreEvent> =
        MutableSharedFlow()
    /**
     * Read-only view for the UI that always shows the current value of mutableUiState.
     */
    val uiStateFlow: StateFlow<DownloadScreenUiState> = mutableUiState.asStateFlow()
    val events: SharedFlow<ExploreEvent> = mutableEvents.asSharedFlow()

    fun onEvent(event: ExploreEvent) = EventDispatcher(this).invoke(event)


}
