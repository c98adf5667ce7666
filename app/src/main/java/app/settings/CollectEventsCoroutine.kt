/*
 * Turns settings events into actions on the home screen view model: feedback messages, share or
 * support events, and navigation to web pages. The function suspends for as long as the calling
 * coroutine runs, because a SharedFlow never completes. Only item clicks cause any work here; the
 * other event types do nothing.
 */
package app.settings

import android.os.Build
import androidx.lifecycle.viewModelScope
import app.home.HomeScreenViewModel
import app.home.emitDefaultEvent
import app.home.emitObjectEvent
import app.home.emitWrappedItem
import app.ui.components.FeedbackMessage
import device.DeviceInfo
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import navigation.NavigationAction
import settingitems.SettingItemType
import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.navigation.screens.HomeScreens

suspend fun collectEvents(
    settingsViewModel: SettingsViewModel,
    homeScreenViewModel: HomeScreenViewModel
) {
    // collectLatest cancels the block for an earlier event when a new one arrives. The actual work
    // runs in viewModelScope launches or in tryEmit, so that cancellation does not stop it.
    settingsViewModel.eventFlow.collectLatest { event ->
        when (event) {
            is OnSettingItemClicked -> {
                when (event.settingItemType) {

                    // Does nothing here because SettingsViewModel.onEvent handles CLEAR_HISTORY by
                    // toggling its dialog and never forwards it to eventFlow.
                    SettingItemType.CLEAR_HISTORY -> {}

                    SettingItemType.RATE_US -> {
                        with(homeScreenViewModel) {
                            val title = app.getString(R.string.feedback_subject)

                            val body = app.getString(
                                R.string.message_rate_us,
                                app.getString(R.string.app_name),
                                "v1.0.3"
                            )

                            // Device model, OS release, a device description and the stored UUID
                            // are put into the details template, so the feedback carries data that
                            // identifies the device and the install.
                            val information = app.getString(
                                R.string.details_template,
                                Build.MODEL,
                                Build.VERSION.RELEASE,
                                DeviceInfo.describe(app),
                                preferencesRepository.getUuid()
                            )

                            val message = FeedbackMessage(title, body, information)

                            // emitWrappedItem is called in a new viewModelScope coroutine, so this
                            // collector does not wait for the emission to finish.
                            viewModelScope.launch { emitWrappedItem(message) }
                        }
                    }

                    SettingItemType.SHARE_WITH_FRIENDS -> {
                        with(homeScreenViewModel) {
                            viewModelScope.launch { emitObjectEvent() }
                        }
                    }

                    SettingItemType.SUPPORT -> {
                        with(homeScreenViewModel) {
                            viewModelScope.launch { emitDefaultEvent() }
                        }
                    }

                    SettingItemType.PRIVACY_POLICY -> {
                        // tryEmit does not suspend. If the flow cannot take the action at once, it
                        // returns false, and that result is ignored here, so the navigation is
                        // lost.
                        homeScreenViewModel.actionEvents.tryEmit(
                            NavigationAction(
                                HomeScreens.WebView(
                                    "https://legal.example/privacy-policy.html"
                                )
                            )
                        )
                    }

                    SettingItemType.TERMS_OF_USE -> {
                        homeScreenViewModel.actionEvents.tryEmit(
                            NavigationAction(
                                HomeScreens.WebView(
                                    "https://legal.example/terms-of-use.html"
                                )
                            )
                        )
                    }

                    else -> {}
                }
            }

            // These branches only keep the when exhaustive. The view model emits only
            // OnSettingItemClicked into this flow.
            SettingsEvent.DeleteHistory -> {}
            SettingsEvent.ToggleDeleteHistoryDialog -> {}
        }
    }
}
