@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ui.blur

import androidx.compose.ui.graphics.BlurEffect as u_2
import androidx.compose.ui.graphics.GraphicsLayerScope as t0_2
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape as p0_2
import androidx.compose.ui.graphics.TileMode

class BlurEdgeConfigurator(
    private val width: Float,
    private val height: Float,
    private val tileMode: Int,
    private val shape: p0_2?,
    private val clip: Boolean,
) : Function1<t0_2, Unit> {
    override fun invoke(receiver: t0_2) {
        // Radii are scaled by the layer's density.
        val widthPx = receiver.density * width
        val heightPx = receiver.density * height

        receiver.renderEffect = (
            if (widthPx > 0f && heightPx > 0f) {
                u_2(widthPx, heightPx, TileMode(tileMode))
            } else {
                null
            }
        )

        // A null shape falls back to RectangleShape.
        receiver.shape = shape ?: RectangleShape

        receiver.clip = clip
    }
}
