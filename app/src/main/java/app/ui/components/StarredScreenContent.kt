/*
 * Acts as one composable lambda that draws one of five pieces of UI, picked by selector. Each
 * piece reads its two untyped arguments with its own casts, so a wrong argument type throws
 * ClassCastException. Selector 0 builds a rating card: a box holding a centered column with a
 * title and a prompt, then a row of five stars that share the callback in firstArg and the rating
 * state in secondArg. Selector 1 remembers a dismiss callback and passes it along with an optional
 * toast message. The remaining selectors forward their arguments to content that the arguments
 * themselves hold.
 */
package app.ui.components

import evnetix.video.downloader.no.watermark.video.downloader.R

class StarredScreenContent(
    val selector: Int,
    val firstArg: Any,
    val secondArg: Any,
) : Function2<d0.k_2, Int, Unit> {
    override fun invoke(p1: d0.k_2, p2: Int) {
        when (this.selector) {
            0 -> {
                // If the low two bits of p2 equal 2 and y() returns true, the branch calls O()
                // instead of composing. Every branch repeats this test.
                if ((p2 and 3) == 2 && (p1 as d0.o_2).y()) {
                    p1.O()
                } else {
                    val modifier = p0.r_2.N
                    val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
                    val padding = 16f
                    // The card's base is fillMaxWidth with 16 of padding. Its final modifier adds
                    // E_2.f and P.h_2.a(12f) on top of that.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMaxWidth, padding)
                    val cardModifier = androidx.compose.foundation.a_2.b(paddedModifier, app.colorspace.E_2.f, P.h_2.a(12f))
                    val boxPolicy = H.m_2.d(p0.d_2.b, false)
                    val composer = p1 as d0.o_2
                    val boxHash = composer.Q
                    val boxLocals = composer.m()
                    val boxModifier = p0.s_2.c(p1, cardModifier)
                    // The card, the column and the row all share createNode and the same setter
                    // values. Each level runs X(), then create or h0(), then measure policy,
                    // locals, hash and modifier, in that order.
                    val createNode = O0.j_2.b_4
                    // Card container node
                    composer.X()
                    // When P is set, a node is created with createNode. Otherwise h0() is called,
                    // and the setters below run in both cases.
                    if (composer.P) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    val setMeasurePolicy = O0.j_2.e
                    l7.b_2.E(p1, boxPolicy, setMeasurePolicy)
                    val setLocals = O0.j_2.d_4
                    l7.b_2.E(p1, boxLocals, setLocals)
                    val setHash = O0.j_2.f
                    // The hash is written only when P is set or when the stored value from I()
                    // differs from boxHash, so an unchanged node skips this write.
                    if (composer.P || composer.I() != boxHash) {
                        q.h1_2.t(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = O0.j_2.c_4
                    l7.b_2.E(p1, boxModifier, setModifier)

                    // Column with title, prompt and the row of stars
                    val columnLayoutModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, padding, 24f)
                    val centerHorizontally = p0.d_2.o
                    val columnPolicy = H.r_2.a(H.b_2.d, centerHorizontally, p1, 48)
                    val columnHash = composer.Q
                    val columnLocals = composer.m()
                    val columnModifier = p0.s_2.c(p1, columnLayoutModifier)
                    composer.X()
                    if (composer.P) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    l7.b_2.E(p1, columnPolicy, setMeasurePolicy)
                    l7.b_2.E(p1, columnLocals, setLocals)
                    if (composer.P || composer.I() != columnHash) {
                        q.h1_2.t(columnHash, composer, columnHash, setHash)
                    }
                    l7.b_2.E(p1, columnModifier, setModifier)
                    val columnScope = H.v_2.a
                    // The title is drawn at size 20 in bold black, and the prompt at 16 in gray.
                    // Both use the same font family and text alignment and are centered by the
                    // column scope.
                    val title = q7.b_2.F(p1, R.string.rate_us_title)
                    val titleModifier = columnScope.a(modifier, centerHorizontally)
                    val titleSize = O6.g_2.B(20)
                    val fontFamily = d1.r_2.c
                    val bold = d1.I_2.w
                    val textAlign = k1.y_2.e
                    val black = app.colorspace.E_2.c
                    a0.p2_2.b(
                        title, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        Z0.k1_2(black, titleSize, bold, fontFamily, 0L, textAlign, 0L, 16744408), p1, 0, 0, 65532,
                    )
                    val prompt = q7.b_2.F(p1, R.string.rate_us_prompt)
                    val promptModifier = columnScope.a(
                        androidx.compose.foundation.layout.a_2.k(modifier, 0.0f, padding, 1),
                        centerHorizontally,
                    )
                    val promptSize = O6.g_2.B(16)
                    val gray = app.colorspace.E_2.d
                    a0.p2_2.b(
                        prompt, promptModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        Z0.k1_2(gray, promptSize, null, fontFamily, 0L, textAlign, 0L, 16744412), p1, 0, 0, 65532,
                    )

                    // The row uses the plain base modifier, so all of its spacing comes from
                    // H.b_2.e and p0.d_2.l.
                    val rowPolicy = H.j0_2.a(H.b_2.e, p0.d_2.l, p1, 54)
                    val rowHash = composer.Q
                    val rowLocals = composer.m()
                    val rowModifier = p0.s_2.c(p1, modifier)
                    composer.X()
                    if (composer.P) {
                        composer.l(createNode)
                    } else {
                        composer.h0()
                    }
                    l7.b_2.E(p1, rowPolicy, setMeasurePolicy)
                    l7.b_2.E(p1, rowLocals, setLocals)
                    if (composer.P || composer.I() != rowHash) {
                        q.h1_2.t(rowHash, composer, rowHash, setHash)
                    }
                    l7.b_2.E(p1, rowModifier, setModifier)
                    composer.T(-226010899)
                    // Five star buttons; the click handler is remembered per star
                    for (starIndex in 1 until 6) {
                        composer.T(-1746271574)
                        val indexChanged = composer.e(starIndex)
                        // firstArg must be an (Int) -> Unit and secondArg the rating state. The
                        // same state object goes to each click handler and each RatingStar.
                        val onRate = this.firstArg as (Int) -> Unit
                        val changed = indexChanged or composer.g(onRate)
                        var starOnClick = composer.I()
                        val state = this.secondArg as d0.m1_2
                        // A new ScopeLambda is built and stored with e0 when the index or onRate
                        // changed, or when the stored value still equals d0.j_2.b. On first
                        // composition each of the five stars gets one, and later passes with the
                        // same index and callback reuse it.
                        if (changed || starOnClick === d0.j_2.b) {
                            starOnClick = ScopeLambda(state, starIndex, onRate)
                            composer.e0(starOnClick)
                        }
                        val onClick = starOnClick as () -> Unit
                        composer.q(false)
                        O6.g_2.b(
                            onClick, null, false, null,
                            l0.j_2.e(-211138217, RatingStar(starIndex, state), p1), p1,
                            196608, 30,
                        )
                    }
                    // One q(false) and three q(true) calls close, in reverse order, the
                    // T(-226010899) group and the three X() levels of row, column and card. Keep
                    // these counts in step when adding or removing a level.
                    composer.q(false)
                    composer.q(true)
                    composer.q(true)
                    composer.q(true)
                }
            }
            1 -> {
                if ((p2 and 3) == 2 && (p1 as d0.o_2).y()) {
                    p1.O()
                } else {
                    val composer = p1 as d0.o_2
                    // No keys are compared, so VoidCallback(16) is built only while the stored
                    // value equals d0.j_2.b. After that, the same instance is passed on every
                    // recomposition.
                    composer.T(1849434622)
                    var remembered = composer.I()
                    if (remembered === d0.j_2.b) {
                        remembered = Fa.VoidCallback(16)
                        composer.e0(remembered)
                    }
                    val dismiss = remembered as () -> Unit
                    composer.q(false)
                    // firstArg may be null, while secondArg must be an H.b0_2 or the cast throws.
                    android.support.v4.media.session.a_2.b(
                        this.firstArg as db.ToastMessage?,
                        dismiss,
                        this.secondArg as H.b0_2,
                        composer,
                        48,
                    )
                }
            }
            2 -> {
                if ((p2 and 3) == 2 && (p1 as d0.o_2).y()) {
                    p1.O()
                } else {
                    // The content comes from field i of firstArg and is called with secondArg as
                    // the back stack entry and 0 as flags.
                    val content = (this.firstArg as x3.o_2).i
                    content.invoke(this.secondArg as androidx.navigation.NavBackStackEntry, p1, 0)
                }
            }
            3 -> {
                if ((p2 and 3) == 2 && (p1 as d0.o_2).y()) {
                    p1.O()
                } else {
                    val content = this.secondArg as l0.b_2
                    // firstArg and secondArg are passed straight through to J9.g_2.f with 0 as
                    // flags.
                    J9.g_2.f(this.firstArg as m0.d_2, content, p1, 0)
                }
            }
            else -> {
                // Every selector other than 0 to 3, negatives included, lands here. The entry's
                // destination b must be an x3.g_2, and its content f receives secondArg, the entry
                // itself and 0.
                if ((p2 and 3) == 2 && (p1 as d0.o_2).y()) {
                    p1.O()
                } else {
                    val entry = this.firstArg as androidx.navigation.NavBackStackEntry
                    val destination = entry.b as x3.g_2
                    val content = destination.f
                    content.invoke(this.secondArg as z.h_2, entry, p1, 0)
                }
            }
        }
    }
}
