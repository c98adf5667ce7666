/*
 * Adapts a Play services task's success and failure listeners to one callback.
 */
package tokens

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener

/** Hands a token request's outcome to the callback: the token, or null on failure. */
class TokenResultListener(private val callback: app.work.state.TokenCallback) : OnSuccessListener<Any?>, OnFailureListener {
    override fun onSuccess(result: Any?) = callback.onResult(result)
    /**
     * The exception isn't passed on, so the callback sees a failure the same way as a null result.
     */
    override fun onFailure(e: Exception) = callback.onResult(null)
}
