package app.interop2

import O0.H_2
import androidx.compose.ui.viewinterop.a_2
import p0.r_2

/**
 * Keeps no state, so this one object can serve every node update.
 */
object SetModifierBlock : Function2<H_2, r_2, Unit> {
    override fun invoke(uiNode: H_2, modifier: r_2) {
        a_2.c(uiNode)
            .setModifier(modifier)
    }
}
