/*
 * Shows any list as tappable text rows, using each item's toString.
 */
package app.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** A plain list of the items' texts; a tap gives the item's index. */
@Composable
fun ItemList(modifier: Modifier, items: List<*>, onItemClick: (Int) -> Unit) {
    LazyColumn(modifier) {
        // Taps report the position in the current list, not the item itself. A null item still
        // renders, as the text "null".
        itemsIndexed(items) { index, item ->
            Text(item.toString(), Modifier.fillMaxWidth().clickable { onItemClick(index) }.padding(16.dp))
        }
    }
}
