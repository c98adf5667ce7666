/*
 * Collects a content-drawing block into a DrawResult, and reports the density and font scale of
 * its current cache parameters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ui.blur

import androidx.compose.ui.draw.BuildDrawCacheParams
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density

class BlurEffectBuilder : Density {
    var block: DrawResult? = null
    var delegate: BuildDrawCacheParams = BlurDelegateDefaults

    /**
     * Density and font scale are read through delegate on every access, so replacing delegate
     * changes them at once.
     */
    override val density: Float get() = delegate.density.density

    override val fontScale: Float get() = delegate.density.fontScale

    /**
     * Each call replaces block with a new DrawResult.
     */
    fun applyBlur(function: Function1<*, *>) =
        DrawResult {}.also {
            block = it
            // The cast throws if the function is not a content-drawing function.
            @Suppress("UNCHECKED_CAST")
            it.block = function as ContentDrawScope.() -> Unit
        }
}
