/*
 * Supplies fixed draw-cache parameters for use before any real draw.
 */
package ui.blur

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** Compose's draw-cache parameters before any draw (EmptyBuildDrawCacheParams, private there): no size, left to right, density 1. */
object BlurDelegateDefaults : BuildDrawCacheParams {
    override val size: Size = Size.Unspecified
    override val layoutDirection: LayoutDirection = LayoutDirection.Ltr
    /**
     * Density and font scale are both 1, so 1 dp converts to 1 px here.
     */
    override val density: Density = Density(1f, 1f)
}
