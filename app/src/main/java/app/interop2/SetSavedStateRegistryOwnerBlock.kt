package app.interop2

import O0.H_2
import U3.i_2
import androidx.compose.ui.viewinterop.a_2

object SetSavedStateRegistryOwnerBlock :
    Function2<H_2, i_2?, Unit> {
    /**
     * A null owner is forwarded as is, with no default put in its place.
     */
    override fun invoke(uiNode: H_2, owner: i_2?) {
        a_2.c(uiNode)
            .setSavedStateRegistryOwner(owner)
    }
}
