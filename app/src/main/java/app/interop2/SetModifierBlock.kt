/*
 * Stores the modifier given for a layout node on that node's interop view holder, and fails if the
 * holder is null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.Modifier

object SetModifierBlock : Function2<LayoutNode, Modifier, Unit> {
    override fun invoke(uiNode: LayoutNode, modifier: Modifier) {
        checkNotNull(uiNode.interopViewFactoryHolder)
            .modifier = modifier
    }
}
