package app.interop2

import O0.H_2
import android.content.Context
import android.view.View
import androidx.compose.ui.node.Owner
import d0.m_2
import m0.i_2

class InteropLayoutNodeFactory(
    private val context: Context,
    private val update: (View) -> Unit,
    private val stateReadObserver: m_2,
    private val saveableStateRegistry: i_2,
    private val groupIndex: Int,
    private val view: View,
) : () -> H_2 {
    override fun invoke(): H_2 {
        // Each call builds a new InteropViewHolder and returns only its layout node. The cast
        // throws ClassCastException when view is not an Owner.
        return InteropViewHolder(
            context = context,
            update = update,
            stateReadObserver = stateReadObserver,
            saveableStateRegistry = saveableStateRegistry,
            groupIndex = groupIndex,
            view = view as Owner
        ).layoutNode
    }
}
