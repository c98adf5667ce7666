/*
 * Forwards outcomes to a wrapped credential-manager callback, to which both callback methods are
 * delegated.
 */
package bridge

import androidx.credentials.CredentialManagerCallback
import credentials.CredentialResponse

/** Hands a result or an error on to the caller's callback; a task's bridge also holds its future. */
class CallbackBridge(
    val future: Any?,
    private val callback: CredentialManagerCallback<Any?, Exception>,
) : CredentialManagerCallback<Any?, Exception> by callback {
    /**
     * Any Exception goes to onError; every other value, null included, goes to onResult.
     */
    fun deliver(value: Any?) = if (value is Exception) onError(value) else onResult(value)

    fun deliverResponse(response: CredentialResponse) = onResult(response)
}
