@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.Density

object SetDensityBlock :
    Function2<LayoutNode, Density, Unit> {
    /**
     * Keeps no state; the density goes to the view holder that uiNode carries.
     */
    override fun invoke(uiNode: LayoutNode, density: Density) {
        checkNotNull(uiNode.interopViewFactoryHolder)
            .density = density
    }
}
