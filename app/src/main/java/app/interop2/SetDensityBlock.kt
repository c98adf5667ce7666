package app.interop2

import O0.H_2
import androidx.compose.ui.viewinterop.a_2
import l1.d_2

object SetDensityBlock :
    Function2<H_2, d_2, Unit> {
    /**
     * Keeps no state; the density goes to whatever a_2.c returns for uiNode.
     */
    override fun invoke(uiNode: H_2, density: d_2) {
        a_2.c(uiNode)
            .setDensity(density)
    }
}
