package auth

import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest

/** Google sign-in through the credential manager, with the app's request. */
class CredentialClient(val request: GetCredentialRequest, val credentialManager: CredentialManager)
