/*
 * Sets the lifecycle owner on a layout node's interop view holder. checkNotNull throws
 * IllegalStateException when the node carries no holder.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode
import androidx.lifecycle.LifecycleOwner

object SetLifecycleOwnerBlock :
    Function2<LayoutNode, LifecycleOwner?, Unit> {
    /**
     * A null owner is passed on to setLifecycleOwner unchanged.
     */
    override fun invoke(uiNode: LayoutNode, lifecycleOwner: LifecycleOwner?) {
        checkNotNull(uiNode.interopViewFactoryHolder)
            .lifecycleOwner = lifecycleOwner
    }
}
