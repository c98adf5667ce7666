@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode as H_2
import androidx.compose.ui.Modifier as r_2

/**
 * Keeps no state, so this one object can serve every node update.
 */
object SetModifierBlock : Function2<H_2, r_2, Unit> {
    override fun invoke(uiNode: H_2, modifier: r_2) {
        checkNotNull(uiNode.interopViewFactoryHolder)
            .modifier = modifier
    }
}
