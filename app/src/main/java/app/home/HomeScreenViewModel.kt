/*
 * Holds the home screen's state as flows: the consent-dialog UI state, the download history
 * mirrored from its repository, the latest download task state, a consent flag and a download
 * count. The init block starts collectors in viewModelScope, so they stop when the view model is
 * cleared. The UI reports user choices through onEvent, while HomeActivity's collectors read
 * eventFlow, actions and eventStream.
 */
package app.home

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.DownloadHistoryRepository
import app.data.PreferencesRepository
import app.data.PreferencesRepositoryImpl
import app.data.RealtimeDatabaseRepository
import app.download.DownloadController
import app.download.FileDownloader
import app.download.TaskState
import app.dispatch.SwitchedFunction
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens
import com.onesignal.OneSignal
import com.onesignal.notifications.IPermissionObserver
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeScreenViewModel @Inject constructor(
    val app: Application,
    val downloadHistoryRepository: DownloadHistoryRepository,
    private val tikTokVideoManager: DownloadController,
    fileDownloader: FileDownloader,
    val preferencesRepository: PreferencesRepository,
    val realtimeDatabaseRepository: RealtimeDatabaseRepository,
) : AndroidViewModel(app) {

    val uiState = MutableStateFlow(HomeUiState(false))
    /**
     * With no replay or buffer, emit suspends until every collector takes the event, and an event
     * emitted while nothing collects is lost.
     */
    val events = MutableSharedFlow<HomeEvent>()
    /**
     * Keeps the last two events for later collectors. Once a slow collector leaves the buffer
     * full, new events are dropped instead of suspending the sender.
     */
    val actionEvents = MutableSharedFlow<HomeEvent>(2, onBufferOverflow = BufferOverflow.DROP_LATEST)
    /**
     * CONFLATED keeps only the newest unsent event, and receiveAsFlow hands each event to just one
     * collector.
     */
    val navigationEvents = Channel<HomeEvent>(Channel.CONFLATED)
    val historyState = MutableStateFlow(emptyList<DownloadHistoryEntity>())
    val selectedState = MutableStateFlow<TaskState>(TaskState.Completed.INSTANCE)
    val loadingState = MutableStateFlow((preferencesRepository as PreferencesRepositoryImpl).sharedPreferences.getBoolean("sensitiveContentAgreed", false))
    val countState = MutableStateFlow(0)

    val state = uiState.asStateFlow()
    val eventFlow = events.asSharedFlow()
    val actions = actionEvents
    val eventStream = navigationEvents.receiveAsFlow()
    val historyFlow: StateFlow<List<DownloadHistoryEntity>> = historyState
    val selectedFlow = selectedState.asStateFlow()
    val loadingFlow = loadingState.asStateFlow()
    val countFlow = countState.asStateFlow()

    init {
        // The dialog shows when consent is missing: a stored false yields HomeUiState(true).
        val sensitiveContentAgreed = (preferencesRepository as PreferencesRepositoryImpl).sharedPreferences
            .getBoolean("sensitiveContentAgreed", false)
        viewModelScope.launch {
            uiState.update { HomeUiState(!sensitiveContentAgreed) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Runs for the view model's lifetime, and each emission replaces the whole list.
            downloadHistoryRepository.getDownloadHistory().collect { historyState.value = it }
        }
        // 0 is PERMISSION_GRANTED, so notification permission is requested only on API 33 and up,
        // and only when it is not yet granted.
        if (Build.VERSION.SDK_INT >= 33 && app.checkCallingOrSelfPermission("android.permission.POST_NOTIFICATIONS") != 0) {
            OneSignal.Notifications.addPermissionObserver(object : IPermissionObserver {
                override fun onNotificationPermissionChange(permission: Boolean) = Unit
            })
            viewModelScope.launch { OneSignal.Notifications.requestPermission(true) }
        }
        viewModelScope.launch(Dispatchers.IO) {
            tikTokVideoManager.downloadCount.collect { countState.value = it }
        }
    }

    fun onEvent(event: HomeEvent) {
        when {
            event == HomeEvent.SensitiveContentAgreeEvent.INSTANCE -> {
                val editor = (preferencesRepository as PreferencesRepositoryImpl).editor()
                editor.putBoolean("sensitiveContentAgreed", true)
                // commit writes synchronously, so the flag is stored before the dialog closes and
                // the next start reads true.
                editor.commit()
                uiState.update { HomeUiState(false) }
                viewModelScope.launch { loadingState.emit(true) }
                // Separate launches keep the fetch from delaying the loading emit.
                viewModelScope.launch { selectedState.emit(realtimeDatabaseRepository.fetchLatest()) }
            }
            event == HomeEvent.SensitiveContentDialogVisibilityToggleEvent.INSTANCE -> {
                toggleVisibility()
            }
        }
    }

    // The names the collectors and emitters read these streams under.
    val historyItems get() = historyState
    val count get() = countState
    val isLoading get() = loadingState
    val selectedItem get() = selectedState
    val pendingEvents get() = navigationEvents

    /** Downloads the video of a pasted link; the Main tab follows it through selectedFlow. */
    fun getContentFromUrl(url: String) {
        // Pending goes out before the fetch starts, so the Main tab can show progress right away.
        selectedState.value = TaskState.Pending.INSTANCE
        tikTokVideoManager.fetchVideo(url, SwitchedFunction(this, 9))
    }

    /** Switches the bottom bar to the given tab. */
    fun changeBottomMenu(screen: HomeScreens) {
        // Each call starts its own collector coroutine in viewModelScope.
        viewModelScope.launch { BottomMenuCollector(this@HomeScreenViewModel, screen).collect() }
    }

    fun toggleVisibility() {
        uiState.update {
            // Flips the flag: a visible dialog (true) gives HomeUiState(false).
            HomeUiState(!uiState.value.isSensitiveContentDialogVisibility)
        }
    }
}
