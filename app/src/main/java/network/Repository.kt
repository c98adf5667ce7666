/*
 * OkHttp authenticator. On a 401 it fetches a new session, stores both tokens in preferences, and
 * rebuilds the failed request with the new bearer token for OkHttp to send again.
 */
package network

import androidx.credentials.CredentialManager
import api.ApiRepository
import com.github.michaelbull.result.get
import dagger.Lazy
import dao.DownloadDao
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import preferences.PreferencesRepository

/**
 * Renews the session when the backend answers 401: the request is retried once with the new
 * access token; a second 401, or a failed renewal, is handed back to the caller.
 */
class Repository(
    private val preferencesRepository: PreferencesRepository,
    private val apiRepository: Lazy<ApiRepository>,
    private val credentialManager: CredentialManager,
    private val userRepository: DownloadDao,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        // priorResponse is set once OkHttp has already retried this request, and a 401 on the
        // session call itself must not start another renewal, so both cases give up with null.
        if (response.priorResponse != null || response.request.url.encodedPath.endsWith("/session")) return null
        // runBlocking blocks the calling thread until the session call ends. get() yields null for
        // a failed result, which also ends the retry.
        val session = runBlocking { apiRepository.get().fetchSession() }.get() ?: return null
        preferencesRepository.userAccessToken = session.accessToken
        preferencesRepository.userRefreshToken = session.refreshToken
        // Only Authorization is replaced; every other header of the failed request is kept.
        return response.request.newBuilder().header("Authorization", "Bearer ${session.accessToken}").build()
    }
}
