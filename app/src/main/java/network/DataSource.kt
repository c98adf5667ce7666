/*
 * OkHttp interceptor that copies the installation ids, the package name and any stored tokens into
 * headers on each outgoing request.
 */
package network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response
import preferences.PreferencesRepository

/** Adds the installation's ids and the access token, when there is one, to every API request. */
class DataSource(private val context: Context, private val preferencesRepository: PreferencesRepository) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("X-Device-Id", preferencesRepository.deviceId)
            .header("X-App-Instance-Id", preferencesRepository.appInstanceId)
            .header("X-App-Package", context.packageName)
        preferencesRepository.userAccessToken?.let { request.header("Authorization", "Bearer $it") }
        // The refresh token goes out the same way in its own header, and only when one is stored.
        preferencesRepository.userRefreshToken?.let { request.header("X-Refresh-Token", it) }
        // The rebuilt copy is sent on, not the original request; the original is left unchanged.
        return chain.proceed(request.build())
    }
}
