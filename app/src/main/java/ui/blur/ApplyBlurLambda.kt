package ui.blur

import M0.b0_2

class ApplyBlurLambda(private val placeable: b0_2) : Function1<b0_2.a_2, Unit> {
    override fun invoke(scope: b0_2.a_2) {
        // Both offsets are fixed at zero; callers cannot supply one.
        b0_2.a_2.f(scope, placeable, 0, 0)
    }
}
