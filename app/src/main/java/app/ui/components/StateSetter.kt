package app.ui.components

class StateSetter(
    val targetState: d0.j0_2<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    /**
     * Kinds 3 and above all store whether the result is a g_2; kinds 0 and 1 throw if p1 is null
     * or not a Boolean.
     */
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                this.targetState.value = p1 as Boolean
            }
            1 -> {
                this.targetState.value = p1 as Boolean
            }
            2 -> {
                val coordinates = p1 as M0.x_2
                // The value stored is x() of the coordinates wrapped in s_2, not the coordinates
                // themselves.
                this.targetState.value = l1.s_2(coordinates.x())
            }
            3 -> {
                val result = p1 as y4.e_2
                this.targetState.value = result is y4.g_2
            }
            else -> {
                val result = p1 as y4.e_2
                this.targetState.value = result is y4.g_2
            }
        }
    }
}
