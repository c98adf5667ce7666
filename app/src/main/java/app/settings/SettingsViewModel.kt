/*
 * Settings screen view model. It holds the item list and the visibility of the delete-history
 * dialog in a StateFlow, and receives user events through onEvent. Clearing history is handled
 * here: the dialog is toggled, and the repository is cleared, followed by a success toast. Every
 * other item click is re-emitted on eventFlow, which collectEvents consumes to act on the home
 * screen. Events reach collectEvents only while it is collecting.
 */
package app.settings

import android.app.Application
import androidx.lifecycle.viewModelScope
import base.ViewModelBase
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import repository.DownloadHistoryRepository
import settingitems.SettingItem
import settingitems.SettingItemProvider
import settingitems.SettingItemType
import evnetix.video.downloader.no.watermark.video.downloader.R
import toast.ToastManager
import toast.ToastMessage
import toast.ToastType

@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val app: Application,
    private val settingsItemProvider: SettingItemProvider,
    private val downloadHistoryRepository: DownloadHistoryRepository
) : ViewModelBase() {
    //region UI State

    private val uiState = MutableStateFlow(SettingUiState())

    /**
     * This flow has no replay and no buffer. emit suspends until every current subscriber has
     * received the event, and an event emitted while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<SettingsEvent>()

    //endregion

    //region UI State Flow

    val uiStateFlow: StateFlow<SettingUiState> = uiState.asStateFlow()

    val eventFlow : SharedFlow<SettingsEvent> = events.asSharedFlow()

    //endregion

    //region Constructor

    init {
        // The item list is fixed when the view model is created, and the order of this list is the
        // order of settingsItems in the state.
        uiState.update { currentState ->
            val settingsItems = listOf(
                SettingItem(R.string.label_rate_us, SettingItemType.RATE_US, R.drawable.ic_star),
                SettingItem(
                    R.string.title_share_with_friends,
                    SettingItemType.SHARE_WITH_FRIENDS,
                    R.drawable.ic_share
                ),
                SettingItem(
                    R.string.label_support,
                    SettingItemType.SUPPORT,
                    R.drawable.ic_headset
                ),
                SettingItem(
                    R.string.title_clear_history,
                    SettingItemType.CLEAR_HISTORY,
                    R.drawable.ic_delete_notitification
                ),
                SettingItem(
                    R.string.label_privacy_policy,
                    SettingItemType.PRIVACY_POLICY,
                    R.drawable.ic_lock
                ),
                SettingItem(
                    R.string.term_of_use,
                    SettingItemType.TERMS_OF_USE,
                    R.drawable.ic_document
                )
            )

            currentState.copy(
                settingsItems = settingsItems
            )
        }
    }

    //endregion

    //region Actions

    fun onEvent(event: SettingsEvent){
        when (event) {
            is OnSettingItemClicked -> {
                // CLEAR_HISTORY stays inside the view model and only opens or closes the dialog.
                // Every other type is passed on to collectors.
                when (event.settingItemType) {
                    SettingItemType.CLEAR_HISTORY -> {
                        toggleDeleteHistoryDialog()
                    }
                    else -> {
                        // The emission is launched in a coroutine because emit suspends and
                        // onEvent must return at once.
                        viewModelScope.launch {
                            events.emit(OnSettingItemClicked(event.settingItemType))
                        }
                    }
                }
            }
            SettingsEvent.ToggleDeleteHistoryDialog -> {
                toggleDeleteHistoryDialog()
            }
            // The steps run in order inside one coroutine. History is cleared first, then the
            // dialog visibility is flipped, and the toast appears only after clearDownloadHistory
            // returns. If that call throws, the dialog is not toggled and no toast is shown.
            SettingsEvent.DeleteHistory -> {
                viewModelScope.launch {
                    downloadHistoryRepository.clearDownloadHistory()
                    toggleDeleteHistoryDialog()
                    ToastManager.showToast(
                        ToastMessage(
                            type = ToastType.Success,
                            message = app.getString(R.string.toast_history_cleared)
                        )
                    )
                }
            }
        }
    }

    private fun toggleDeleteHistoryDialog(){
        // update retries the copy if the state changes at the same time, so concurrent toggles
        // each flip the flag once. Because this flips rather than sets the flag, every call
        // reverses the one before it.
        uiState.update {
            it.copy(
                isDeleteHistoryDialogVisible = !it.isDeleteHistoryDialogVisible
            )
        }
    }

    //endregion
}
