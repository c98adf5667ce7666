/*
 * An interface whose single method returns a credentials.CredentialCallback.
 */
package credentialflow

import credentials.CredentialCallback

/** A pending credential request: the callback that receives its outcome. */
interface CredentialRequest {
    fun callback(): CredentialCallback
}
