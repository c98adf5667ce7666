/*
 * Short names for the AndroidX Credential Manager types. The callback alias is star-projected, so
 * no value can be passed into it without a cast.
 */
package credentials

typealias CredentialManager = androidx.credentials.CredentialManager
typealias CredentialRequest = androidx.credentials.GetCredentialRequest
typealias CredentialOptionsBuilder = androidx.credentials.GetCredentialRequest.Builder
typealias CredentialCallback = androidx.credentials.CredentialManagerCallback<*, *>
typealias CredentialResponse = androidx.credentials.GetCredentialResponse
