@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package ui.blur

import androidx.compose.ui.draw.BuildDrawCacheParams as BlurDelegate
import androidx.compose.ui.draw.DrawResult as t
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.Density as d_2

class BlurEffectBuilder : d_2 {
    var block: t? = null
    var delegate: BlurDelegate = BlurDelegateDefaults

    /**
     * Both values are read from the current delegate on each call, so replacing it changes them.
     */
    override val density: Float get() = delegate.density.density

    override val fontScale: Float get() = delegate.density.fontScale

    fun applyBlur(function: Function1<*, *>) =
        t {}.also {
            block = it
            // The cast throws if the function is not a content-drawing function.
            @Suppress("UNCHECKED_CAST")
            it.block = function as ContentDrawScope.() -> Unit
        }
}
