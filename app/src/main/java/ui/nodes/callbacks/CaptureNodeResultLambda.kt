package ui.nodes.callbacks

import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer as NodeHandle
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as NodeOwner
import androidx.compose.ui.node.currentValueOf
import kotlin.jvm.internal.Ref

/**
 * The caller reads the pinnable container from the shared holder once invoke has run.
 */
class CaptureNodeResultLambda(
    private val result: Ref.ObjectRef<NodeHandle>,
    private val node: NodeOwner
) : () -> Unit {
    override fun invoke() {
        result.element = node.currentValueOf(LocalPinnableContainer)
    }
}
