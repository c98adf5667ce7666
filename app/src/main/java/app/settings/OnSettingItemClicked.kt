/*
 * Defines the events the settings screen sends to its view model, including a click that carries
 * the item type.
 */
package app.settings

import settingitems.SettingItemType

sealed class SettingsEvent {
    object DeleteHistory : SettingsEvent()
    object ToggleDeleteHistoryDialog : SettingsEvent()
}

data class OnSettingItemClicked(val settingItemType: SettingItemType) : SettingsEvent()
