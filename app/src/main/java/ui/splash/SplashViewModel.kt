/*
 * Holds the splash screen state and a stream of destinations; creating it starts a session
 * restore, whose result arrives through events for the activity to navigate on.
 */
package ui.splash

import analytics.EventLoggerManager
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.events.MessageEvent
import api.ApiRepository
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import preferences.PreferencesRepository

class SplashViewModel @Inject constructor(
    app: Application,
    val preferencesRepository: PreferencesRepository,
    val apiRepository: ApiRepository,
    eventLoggerManager: EventLoggerManager,
) : AndroidViewModel(app) {
    internal val mutableState = MutableStateFlow(SplashState(false))
    /**
     * A replay of 2 keeps a destination that is emitted before the activity starts collecting, so
     * it is still delivered; with no subscriber, emits never suspend and only the newest two stay
     * cached.
     */
    internal val eventFlow = MutableSharedFlow<SplashDestination>(2, onBufferOverflow = BufferOverflow.DROP_LATEST)
    val events: SharedFlow<SplashDestination> = eventFlow.asSharedFlow()
    val state: StateFlow<SplashState> = mutableState

    init {
        viewModelScope.launch { RestoreSession(this@SplashViewModel).invoke() }
    }

    fun onMessageEvent(event: MessageEvent) {
        // update sets the flag atomically against concurrent writes.
        mutableState.update { it.copy(requireForceUpdate = event.requireForceUpdate) }
    }
}
