@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package ui.nodes.callbacks

import androidx.compose.ui.focus.FocusProperties as NodeHandle
import androidx.compose.ui.focus.FocusTargetNode as NodeOwner
import kotlin.jvm.internal.Ref

/**
 * The caller reads the focus properties from the shared holder once invoke has run.
 */
class CaptureNodeResultLambda(
    private val result: Ref.ObjectRef<NodeHandle>,
    private val node: NodeOwner
) : () -> Unit {
    override fun invoke() {
        result.element = node.fetchFocusProperties()
    }
}
