/*
 * Holds two small parts of grid cell UI: a click handler bound to one cell position, and the gray
 * box with a spinner shown for positions whose item is still null.
 */
package ui.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Binds a fixed index to the grid's click callback so a card can take a no-argument onClick; as a
 * plain class it compares by reference, so the caller remembers one instance.
 */
internal class ExploreItemClick(
    private val index: Int,
    private val onItemClick: (Int) -> Unit
) : () -> Unit {
    override fun invoke() {
        onItemClick(index)
    }
}

// Shown while the item at a position has not been loaded yet.
@Composable
internal fun ExploreItemPlaceholder() {
    // This box is square, unlike loaded cards, so a cell's height changes once its item arrives.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1f)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.Gray.copy(alpha = 0.5f))
    ) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}
