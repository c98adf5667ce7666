package app.ui.components

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.colorspace.A0_2
import app.colorspace.E0_2
import app.colorspace.E_2

class RatingStar(
    val starIndex: Int,
    val ratingState: d0.m1_2,
) : Function2<d0.k_2, Int, Unit> {
    override fun invoke(p1: d0.k_2, p2: Int) {
        if ((p2 and 3) == 2 && (p1 as d0.o_2).y()) {
            p1.O()
        } else {
            // Stars at or below the rating are filled. With a rating of 3, stars 1–3 are filled
            // and 4–5 outlined; with 0, all five are outlined.
            val rating = ratingState.f()
            // Filled star up to the current rating, outlined beyond it; each vector is built once and cached
            val icon: C0.g_2
            if (starIndex <= rating) {
                // Each vector is cached in a static field after its first build, so later stars
                // and recompositions skip the path construction.
                val cached = s4.f_2.a
                if (cached != null) {
                    icon = cached
                } else {
                    val builder = C0.e_2("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = A0_2(E_2.c)
                    val fillType = E0_2.c
                    val path = C0.h_2()
                    val nodes = path.a
                    nodes.add(C0.o_2(12.0f, 17.27f))
                    path.a(18.18f, 21.0f)
                    path.b(-1.64f, -7.03f)
                    path.a(22.0f, 9.24f)
                    path.b(-7.19f, -0.61f)
                    path.a(12.0f, 2.0f)
                    path.a(9.19f, 8.63f)
                    path.a(2.0f, 9.24f)
                    path.b(5.46f, 4.73f)
                    path.a(5.82f, 21.0f)
                    nodes.add(C0.k_2.c)
                    C0.e_2.a(builder, nodes, fill, fillType)
                    icon = builder.b()
                    s4.f_2.a = icon
                }
            } else {
                val cached = O6.g_2.c
                if (cached != null) {
                    icon = cached
                } else {
                    val builder = C0.e_2("Outlined.Star", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = A0_2(E_2.c)
                    val fillType = E0_2.c
                    val path = C0.h_2()
                    val nodes = path.a
                    nodes.add(C0.o_2(12.0f, 17.27f))
                    path.a(18.18f, 21.0f)
                    path.b(-1.64f, -7.03f)
                    path.a(22.0f, 9.24f)
                    path.b(-7.19f, -0.61f)
                    path.a(12.0f, 2.0f)
                    path.a(9.19f, 8.63f)
                    path.a(2.0f, 9.24f)
                    path.b(5.46f, 4.73f)
                    path.a(5.82f, 21.0f)
                    // Unlike the filled path, this one adds an explicit line back to the start
                    // point before closing.
                    path.a(12.0f, 17.27f)
                    nodes.add(C0.k_2.c)
                    C0.e_2.a(builder, nodes, fill, fillType)
                    icon = builder.b()
                    O6.g_2.c = icon
                }
            }
            val args = arrayOf<Any>(starIndex)
            val composer = p1 as d0.o_2
            composer.k(AndroidCompositionLocals_androidKt.a_4)
            // The star number is the format argument of the label, so each star gets its own
            // description.
            val label = (composer.k(AndroidCompositionLocals_androidKt.b_4) as Context).resources
                .getString(2131820888, *args)
            // The rating is read again here with the same test as the icon choice, so icon and
            // tint agree.
            val tint = if (starIndex <= ratingState.f()) {
                s4.f_2.e(4294951175L)
            } else {
                E_2.d
            }
            a0.a0_2.b(
                icon,
                label,
                androidx.compose.foundation.layout.c_2.h(p0.r_2.N, 32f),
                tint,
                p1,
                384,
            )
        }
    }
}
