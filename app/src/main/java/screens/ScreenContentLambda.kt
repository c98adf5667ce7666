/*
 * Draws every settings item as a row inside a single lazy-list item. Each row shows the item's
 * icon and label, and a tap sends OnSettingItemClicked with the item's type to onEvent. uiState
 * and onEvent are fixed at construction.
 */
package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.composeWith
import app.settings.OnSettingItemClicked
import app.settings.SettingUiState
import app.settings.SettingsEvent

/** The settings list's rows, in their compiled form (a LazyListScope item). */
class ScreenContentLambda(
    private val kind: Int,
    private val uiState: SettingUiState,
    private val onEvent: Function1<*, *>,
) : (LazyItemScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer, changed) {
        val onEvent = onEvent as (SettingsEvent) -> Unit
        // Rows are drawn in list order, and an empty list draws nothing.
        uiState.settingsItems.forEach { item ->
            Row(
                Modifier.fillMaxWidth().clickable { onEvent(OnSettingItemClicked(item.type)) }.padding(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Color.Unspecified leaves the icon in its own colors. A null contentDescription
                // keeps the icon out of accessibility, while the label names the row.
                Icon(painterResource(item.icon), contentDescription = null, Modifier.size(24.dp), tint = Color.Unspecified)
                Text(stringResource(item.label), Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
            }
        }
    }
}
