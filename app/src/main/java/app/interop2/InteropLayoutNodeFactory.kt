/*
 * Defers creation of a Compose interop view holder. The class stores a context, a (Context) ->
 * View function, a composition context, a saveable state registry, a group index and a host view.
 * It acts as a no-argument function that yields the holder's layout node when called. The
 * file-level suppressions let it use internal Compose types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.interop2

import androidx.compose.ui.node.LayoutNode
import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.viewinterop.ViewFactoryHolder as InteropViewHolder

/**
 * Nothing is built at construction. The arguments are read only inside invoke, so they must stay
 * valid until it is called.
 */
class InteropLayoutNodeFactory(
    private val context: Context,
    private val update: (Context) -> View,
    private val stateReadObserver: CompositionContext,
    private val saveableStateRegistry: SaveableStateRegistry,
    private val groupIndex: Int,
    private val view: View,
) : () -> LayoutNode {
    override fun invoke(): LayoutNode {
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
