/*
 * Dagger module that sets up credential sign-in. It provides a singleton CredentialManager plus a
 * fresh Google ID option, request and client for each injection, with a hashed random nonce on
 * every option.
 */
package app.di.module

import auth.CredentialClient
import credentials.CredentialManager
import credentials.CredentialOptionsBuilder
import credentials.CredentialRequest
import signin.GoogleIdOption
import signin.GoogleIdOptionBuilder
import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import java.security.MessageDigest
import javax.inject.Singleton

@Module
object CredentialModule {
    @JvmField
    val instance = this


    @Provides
    @Singleton
    fun provideCredentialManager(@ApplicationContext context: Context): CredentialManager {
        return CredentialManager.create(context)
    }

    @Provides
    fun provideCredentialRequest(option: GoogleIdOption): CredentialRequest {
        // The request carries exactly one credential option, the Google ID option injected here.
        val builder = CredentialOptionsBuilder()
            .apply { addCredentialOption(option) }
        return builder.build()
    }

    @Provides
    fun provideCredentialClient(
        credentialManager: CredentialManager,
        credentialRequest: CredentialRequest
    ): CredentialClient {
        return CredentialClient(credentialRequest, credentialManager)
    }

    /**
     * Unscoped, as are the request and the client that carry it, so each sign-in request gets a
     * nonce of its own.
     */
    @Provides
    fun provideGoogleIdOption(): GoogleIdOption {
        // Only the hash below leaves this method; the raw UUID string is not stored or returned.
        val rawNonce = UUID.randomUUID().toString()
        val bytes = rawNonce.toByteArray()
        val md = MessageDigest.getInstance("SHA-256")
        val digest = md.digest(bytes)
        // Each of the 32 SHA-256 bytes becomes two lowercase hex digits, so a negative byte such
        // as -1 prints as "ff" and the nonce is always 64 characters long.
        val hashedNonce = digest.fold("") { str, it -> str + "%02x".format(it) }
        return GoogleIdOptionBuilder()
            .setFilterByAuthorizedAccounts(false)
            .setServerClientId("")
            .setNonce(hashedNonce)
            .build()
    }
}
