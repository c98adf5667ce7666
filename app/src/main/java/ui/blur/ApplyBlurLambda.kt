package ui.blur

import androidx.compose.ui.layout.Placeable as b0_2

class ApplyBlurLambda(private val placeable: b0_2) : Function1<b0_2.PlacementScope, Unit> {
    override fun invoke(scope: b0_2.PlacementScope) {
        // Both offsets are fixed at zero; callers cannot supply one.
        with(scope) { placeable.place(0, 0) }
    }
}
