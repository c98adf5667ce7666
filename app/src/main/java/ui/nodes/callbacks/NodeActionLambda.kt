package ui.nodes.callbacks

class NodeActionLambda(private val node: NodeOwner, private val action: Int) : () -> Unit {
    override fun invoke() {
        // Action 0 detaches only an attached node; any other value creates a handle.
        when (action) {
            0 -> {
                if (node.node.isAttached) {
                    node.detach()
                }
            }
            else -> node.createHandle()
        }
    }
}
