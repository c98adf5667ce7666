/*
 * Holds the settings rows as data: a string resource label, a drawable icon, and the kind of
 * action from SettingItemType.
 */
package settingitems

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/** One row of the settings list: its label, what it does and its icon. */
data class SettingItem(@StringRes val label: Int, val type: SettingItemType, @DrawableRes val icon: Int)

enum class SettingItemType { RATE_US, SHARE_WITH_FRIENDS, SUPPORT, CLEAR_HISTORY, PRIVACY_POLICY, TERMS_OF_USE }

/** Where the settings view model takes its items from. */
class SettingItemProvider
