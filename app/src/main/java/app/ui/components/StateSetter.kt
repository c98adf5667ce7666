/*
 * Copies a callback value into a MutableState, with the cast and conversion picked by kind. Kinds
 * 0 and 1 store the Boolean as is, and kind 2 stores the layout size. Kind 3 and every other value
 * store whether a Coil image load succeeded. A value of the wrong type throws from its cast before
 * anything is written.
 */
package app.ui.components

class StateSetter(
    val targetState: androidx.compose.runtime.MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                this.targetState.value = p1 as Boolean
            }
            1 -> {
                this.targetState.value = p1 as Boolean
            }
            2 -> {
                val coordinates = p1 as androidx.compose.ui.layout.LayoutCoordinates
                // The value stored is the coordinates' size, not the coordinates themselves.
                this.targetState.value = coordinates.size
            }
            3 -> {
                val result = p1 as coil.compose.AsyncImagePainter.State
                // Empty, Loading and Error states all store false, so the flag turns true only
                // once a Success state arrives.
                this.targetState.value = result is coil.compose.AsyncImagePainter.State.Success
            }
            else -> {
                val result = p1 as coil.compose.AsyncImagePainter.State
                this.targetState.value = result is coil.compose.AsyncImagePainter.State.Success
            }
        }
    }
}
