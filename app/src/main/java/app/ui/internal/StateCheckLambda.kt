package app.ui.internal

import androidx.compose.animation.EnterExitState as VisibilityState
import androidx.compose.animation.core.Transition
import kotlin.jvm.internal.Lambda

/**
 * Kind 0 returns the transition's total duration; any other kind reports whether the exit has
 * fully finished.
 */
class StateCheckLambda(val owner: Transition<*>, val kind: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = when (this.kind) {
        0 -> this.owner.totalDurationNanos
        else -> {
            val scope = this.owner
            val currentState = scope.currentState
            val postExit = VisibilityState.PostExit
            // Both states are compared by identity with PostExit, and both must match.
            currentState === postExit && scope.targetState === postExit
        }
    }
}
