package app.ui.internal

import kotlin.jvm.internal.Lambda
import transition.VisibilityState

/**
 * Kind 0 returns the owner's computed value; any other kind reports whether the exit has fully
 * finished.
 */
class StateCheckLambda(val owner: ExitScope, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (this.kind) {
        0 -> this.owner.computeValue()
        else -> {
            val scope = this.owner
            val currentState = scope.transition.currentState()
            val postExit = VisibilityState.PostExit
            // Both states are compared by identity with PostExit, and both must match.
            currentState === postExit && scope.targetState.value === postExit
        }
    }
}
