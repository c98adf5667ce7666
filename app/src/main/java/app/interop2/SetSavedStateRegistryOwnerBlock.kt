@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode as H_2
import androidx.savedstate.SavedStateRegistryOwner as i_2

object SetSavedStateRegistryOwnerBlock :
    Function2<H_2, i_2?, Unit> {
    /**
     * A null owner is forwarded as is, with no default put in its place.
     */
    override fun invoke(uiNode: H_2, owner: i_2?) {
        checkNotNull(uiNode.interopViewFactoryHolder)
            .savedStateRegistryOwner = owner
    }
}
