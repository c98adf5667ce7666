/*
 * Builds the measure policy that stacks children the way a Compose Box does.
 */
package box

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize

object BoxLayout {
    /** A Box's layout: children stacked, the box as large as the largest, each placed by alignment. */
    fun measurePolicy(alignment: Alignment, propagateMinConstraints: Boolean) = MeasurePolicy { measurables, constraints ->
        val childConstraints = if (propagateMinConstraints) constraints else constraints.copy(minWidth = 0, minHeight = 0)
        // Without propagation, the minimum is dropped, so children may come out smaller than the
        // box.
        val placeables = measurables.map { it.measure(childConstraints) }
        // The box takes the widest and tallest child, but never less than the minimum. With no
        // minimum, children of 100x50 and 80x120 give 100x120, and Center places them at (0,35)
        // and (10,0). With no children the box takes the minimum.
        val width = maxOf(constraints.minWidth, placeables.maxOfOrNull { it.width } ?: 0)
        val height = maxOf(constraints.minHeight, placeables.maxOfOrNull { it.height } ?: 0)
        layout(width, height) {
            placeables.forEach {
                it.place(alignment.align(IntSize(it.width, it.height), IntSize(width, height), layoutDirection))
            }
        }
    }
}
