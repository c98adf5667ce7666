/*
 * Passes a layout node's saved-state registry owner, which may be null, to the node's interop view
 * holder; checkNotNull throws if the node has no holder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode
import androidx.savedstate.SavedStateRegistryOwner

object SetSavedStateRegistryOwnerBlock :
    Function2<LayoutNode, SavedStateRegistryOwner?, Unit> {
    override fun invoke(uiNode: LayoutNode, owner: SavedStateRegistryOwner?) {
        checkNotNull(uiNode.interopViewFactoryHolder)
            .savedStateRegistryOwner = owner
    }
}
