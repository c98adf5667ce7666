@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode as H_2
import androidx.lifecycle.LifecycleOwner

object SetLifecycleOwnerBlock :
    Function2<H_2, LifecycleOwner?, Unit> {
    /**
     * A null owner is passed on to setLifecycleOwner unchanged.
     */
    override fun invoke(uiNode: H_2, lifecycleOwner: LifecycleOwner?) {
        checkNotNull(uiNode.interopViewFactoryHolder)
            .lifecycleOwner = lifecycleOwner
    }
}
