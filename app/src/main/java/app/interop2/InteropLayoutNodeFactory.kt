@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode as H_2
import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.runtime.CompositionContext as m_2
import androidx.compose.runtime.saveable.SaveableStateRegistry as i_2
import androidx.compose.ui.viewinterop.ViewFactoryHolder as InteropViewHolder

class InteropLayoutNodeFactory(
    private val context: Context,
    private val update: (Context) -> View,
    private val stateReadObserver: m_2,
    private val saveableStateRegistry: i_2,
    private val groupIndex: Int,
    private val view: View,
) : () -> H_2 {
    override fun invoke(): H_2 {
        // Each call builds a new InteropViewHolder and returns only its layout node. The cast
        // throws ClassCastException when view is not an Owner.
        return InteropViewHolder(
            context,
            update,
            stateReadObserver,
            saveableStateRegistry,
            groupIndex,
            view as Owner
        ).layoutNode
    }
}
