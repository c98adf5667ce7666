package ui.blur

import app.colorspace.p0_2
import app.colorspace.q0_2
import app.colorspace.t0_2
import app.colorspace.u_2

class BlurEdgeConfigurator(
    private val width: Float,
    private val height: Float,
    private val tileMode: Int,
    private val shape: p0_2?,
    private val clip: Boolean,
) : Function1<t0_2, Unit> {
    override fun invoke(receiver: t0_2) {
        // Radii are scaled by the layer's density.
        val widthPx = receiver.Q.a() * width
        val heightPx = receiver.Q.a() * height

        receiver.f(
            if (widthPx > 0f && heightPx > 0f) {
                u_2(widthPx, heightPx, tileMode)
            } else {
                null
            }
        )

        // A null shape falls back to q0_2.a.
        receiver.p(shape ?: q0_2.a)

        receiver.e(clip)
    }
}
