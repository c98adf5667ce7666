/*
 * Configures a graphics layer each time it is invoked, from values fixed at construction: a blur
 * render effect whose radii are scaled by the layer's density, a shape, and a clip flag.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ui.blur

import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode

class BlurEdgeConfigurator(
    private val width: Float,
    private val height: Float,
    private val tileMode: Int,
    private val shape: Shape?,
    private val clip: Boolean,
) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(receiver: GraphicsLayerScope) {
        // Radii are scaled by the layer's density.
        val widthPx = receiver.density * width
        val heightPx = receiver.density * height

        // The effect is set to null unless both scaled radii are positive; for example, a width of
        // 4 and a height of 0 give no blur.
        receiver.renderEffect = (
            if (widthPx > 0f && heightPx > 0f) {
                BlurEffect(widthPx, heightPx, TileMode(tileMode))
            } else {
                null
            }
        )

        // A null shape falls back to RectangleShape.
        receiver.shape = shape ?: RectangleShape

        // The clip flag is assigned on every call, so a false value overwrites any earlier
        // setting.
        receiver.clip = clip
    }
}
