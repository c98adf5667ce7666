/*
 * Declares the backend calls that Retrofit turns into suspending requests, and the session body it
 * reads into an access token and a refresh token.
 */
package network

import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResponse
import retrofit2.http.GET
import retrofit2.http.Query

/** The app's backend API (Retrofit). */
interface ApiService {
    /** A fresh session for this installation; the refresh token, when the app has one, renews it. */
    @GET("session")
    suspend fun fetchSession(): SessionResponse

    /** One page of the explore feed; pages count from 1. */
    @GET("explore")
    suspend fun getExplore(@Query("page") page: Int): ExploreResponse
}

data class SessionResponse(val accessToken: String, val refreshToken: String)
