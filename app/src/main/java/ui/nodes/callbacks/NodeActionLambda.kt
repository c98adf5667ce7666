@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package ui.nodes.callbacks

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.refreshFocusEventNodes

class NodeActionLambda(private val node: FocusTargetNode, private val action: Int) : () -> Unit {
    override fun invoke() {
        // Action 0 refreshes the focus event nodes of an attached node only; any other value fetches
        // its focus properties.
        when (action) {
            0 -> {
                if (node.node.isAttached) {
                    node.refreshFocusEventNodes()
                }
            }
            else -> node.fetchFocusProperties()
        }
    }
}
