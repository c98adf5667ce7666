/*
 * Implements SuspendAction as its own Continuation. execute stores the caller's continuation and
 * the value and then suspends. resumeWith clears the stored continuation and keeps the outcome, so
 * each execute must be followed by a resumeWith before the next one.
 */
package app.logging

import app.blocks.SuspendBlock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class SuspendActionImpl : SuspendAction(), Continuation<Any?> {
    lateinit var block: SuspendBlock

    var unit: Unit? = null
    var continuation: Continuation<Any?>? = null
    var result: Any? = null

    // Stores the caller and the value, then always suspends.
    override suspend fun execute(value: Unit): Any? {
        return suspendCoroutineUninterceptedOrReturn {
            continuation = it
            this.unit = value
            COROUTINE_SUSPENDED
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        this.continuation = null
        // Stores the Result wrapper itself, not the unwrapped value, so readers of result must
        // unwrap it.
        this.result = result
    }
}
