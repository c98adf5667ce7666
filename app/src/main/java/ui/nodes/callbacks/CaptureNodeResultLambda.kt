@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
package ui.nodes.callbacks

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusTargetNode
import kotlin.jvm.internal.Ref

/**
 * The caller reads the focus properties from the shared holder once invoke has run.
 */
class CaptureNodeResultLambda(
    private val result: Ref.ObjectRef<FocusProperties>,
    private val node: FocusTargetNode
) : () -> Unit {
    override fun invoke() {
        result.element = node.fetchFocusProperties()
    }
}
