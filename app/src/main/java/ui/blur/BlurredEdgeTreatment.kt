/*
 * Holds no shape of its own, and every instance equals every other; the shared default shape is
 * the rectangle.
 */
package ui.blur

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

class BlurredEdgeTreatment {

    /**
     * The hash is a constant, so instances that compare equal share one hash code.
     */
    override fun hashCode(): Int = 0

    override fun toString(): String {
        return "BlurredEdgeTreatment(shape=${null as Any?})"
    }

    override fun equals(other: Any?): Boolean {
        if (other !is BlurredEdgeTreatment) {
            return false
        }

        // The shape is always null, so all instances compare equal.
        return true
    }

    companion object {
        val defaultShape: Shape = RectangleShape
    }
}
