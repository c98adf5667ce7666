/*
 * Holds the onboarding screen's state and one-shot events. On creation it watches the stored user
 * off the main thread, builds the page list and logs the start of onboarding. Activity collectors
 * read the read-only views of its flows. Helpers such as the completion task write through the
 * mutable ones and call incrementSessionCount, which bumps a stored counter and asks the activity
 * to open home.
 */
package app.onboard

import analytics.AnalyticsEvent
import analytics.EventLoggerManager
import android.app.Application
import androidx.lifecycle.viewModelScope
import api.ApiRepository
import app.billing.ScopeHolder
import base.ViewModelBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferences.PreferencesRepository
import preferences.PreferencesRepositoryImpl
import remoteconfig.RemoteConfigRepository
import userdata.UserRepository
import userdata.UserRepositoryImpl

class OnboardViewModel @Inject constructor(
    app: Application,
    val preferencesRepository: PreferencesRepository,
    val remoteConfigRepository: RemoteConfigRepository,
    val eventLoggerManager: EventLoggerManager,
    val userRepository: UserRepository,
    rcBillingHelper: ScopeHolder,
    apiRepository: ApiRepository
) : ViewModelBase() {

    /**
     * This flow has no replay or buffer, so emit suspends until every current subscriber has taken
     * the event. An event emitted with no subscriber is dropped.
     */
    val eventsInternal = MutableSharedFlow<OnboardEvent>()
    val uiState = MutableStateFlow(OnboardUiState(false))
    @JvmField
    val selectedItem = MutableStateFlow<OnboardingPageItem?>(null)
    val items = MutableStateFlow<List<OnboardingPageItem>>(emptyList())
    /**
     * New collectors get the last page first. If a collector is still behind, a new value is
     * dropped instead of suspending the sender.
     */
    val pageFlow = MutableSharedFlow<Any>(replay = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
    /**
     * receiveAsFlow hands each item to only one collector, unlike the shared flows here.
     */
    val channelFlow: Flow<Any> = Channel<Any>(Channel.BUFFERED).receiveAsFlow()
    val events: SharedFlow<OnboardEvent> = eventsInternal.asSharedFlow()
    val itemsState: StateFlow<List<OnboardingPageItem>> = items.asStateFlow()
    val selectedState: StateFlow<OnboardingPageItem?> = selectedItem.asStateFlow()
    val uiStateFlow: StateFlow<OnboardUiState> = uiState.asStateFlow()
    // The name the pager reads the analytics under.
    val analytics get() = eventLoggerManager

    init {
        // observe the stored user and hand every non-null value over on the main thread
        viewModelScope.launch(Dispatchers.IO) {
            (userRepository as UserRepositoryImpl).userDao.observeUser().filterNotNull().collectLatest { user ->
                withContext(Dispatchers.Main) {
                    OnboardUserUpdate(this@OnboardViewModel, user)
                }
            }
        }

        // set initial onboarding pages; HelpUsGrow only while the remote config allows it
        items.value = listOfNotNull(
            OnboardingPageItem.FirstOnboardingPage,
            OnboardingPageItem.SecondOnboardingPage,
            OnboardingPageItem.HelpUsGrowPage.takeIf { remoteConfigRepository.isHelpUsGrowEnabled }
        )

        // Logging this in init counts one start per view model, not one per activity recreation,
        // because the view model outlives configuration changes.
        eventLoggerManager.logEvent(AnalyticsEvent.ONBOARDING_STARTED, null)
    }

    /**
     * Called when the finished step was not the last. It resets the UI flag, stores the session
     * count plus one, and then asks the activity to open home.
     */
    fun incrementSessionCount() {
        uiState.update { OnboardUiState.copy(it, false) }
        val preferences = preferencesRepository as PreferencesRepositoryImpl
        // A missing count reads as 0, so the first call stores 1.
        val sessionCount = preferences.sharedPreferences.getInt("sessionCount", 0) + 1
        val editor = preferences.editor()
        editor.putInt("sessionCount", sessionCount)
        // commit writes synchronously, so the new count is saved before the home event is emitted
        // below.
        editor.commit()
        // emit suspends, so it needs a coroutine. Because it is launched on viewModelScope, it is
        // cancelled if the view model is cleared first.
        viewModelScope.launch {
            eventsInternal.emit(OnboardEvent.BuildHomeIntent.INSTANCE)
        }
    }
}
