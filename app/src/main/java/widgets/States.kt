/*
 * Wraps Compose's mutableStateOf.
 */
package widgets

object States {
    /**
     * Uses the default structural equality policy, so setting an equal value doesn't trigger a
     * recomposition.
     */
    fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value)
}
