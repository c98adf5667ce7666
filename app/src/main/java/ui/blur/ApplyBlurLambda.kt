/*
 * Places the wrapped placeable at the origin of the placement scope, with no offset.
 */
package ui.blur

import androidx.compose.ui.layout.Placeable

class ApplyBlurLambda(private val placeable: Placeable) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) { placeable.place(0, 0) }
    }
}
