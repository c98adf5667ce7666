/*
 * Base type for an action that runs a suspending step on a Unit value.
 */
package app.logging

public sealed class SuspendAction {
    abstract suspend fun execute(value: Unit) : Any?
}
