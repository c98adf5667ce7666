package app.interop2

import O0.H_2
import androidx.compose.ui.viewinterop.a_2
import androidx.lifecycle.LifecycleOwner

object SetLifecycleOwnerBlock :
    Function2<H_2, LifecycleOwner?, Unit> {
    /**
     * A null owner is passed on to setLifecycleOwner unchanged.
     */
    override fun invoke(uiNode: H_2, lifecycleOwner: LifecycleOwner?) {
        a_2.c(uiNode)
            .setLifecycleOwner(lifecycleOwner)
    }
}
