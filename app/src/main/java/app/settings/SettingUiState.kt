package app.settings

import settingitems.SettingItem

/**
 * Holds the settings screen's items and whether the delete-history dialog is shown.
 */
data class SettingUiState(
    val settingsItems: List<SettingItem> = emptyList(),
    val isDeleteHistoryDialogVisible : Boolean = false,
)
