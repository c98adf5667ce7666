package ui.nodes.callbacks

import kotlin.jvm.internal.Ref

/**
 * The caller reads the handle from the shared holder once invoke has run.
 */
class CaptureNodeResultLambda(
    private val result: Ref.ObjectRef<NodeHandle>,
    private val node: NodeOwner
) : () -> Unit {
    override fun invoke() {
        result.element = node.createHandle()
    }
}
