@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode as H_2
import androidx.compose.ui.unit.Density as d_2

object SetDensityBlock :
    Function2<H_2, d_2, Unit> {
    /**
     * Keeps no state; the density goes to the view holder that uiNode carries.
     */
    override fun invoke(uiNode: H_2, density: d_2) {
        checkNotNull(uiNode.interopViewFactoryHolder)
            .density = density
    }
}
