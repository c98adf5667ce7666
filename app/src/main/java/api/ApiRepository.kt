/*
 * Wraps the Retrofit service so callers receive success or failure values, and builds the Paging
 * pager for the explore feed, whose source calls back into getExplore.
 */
package api

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.runCatching
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResponse
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse
import network.ApiService
import network.SessionResponse

/** The backend calls, each answered as a Result so that a failure is a value, not an exception. */
class ApiRepository(private val apiService: ApiService) {
    /**
     * Any exception the service throws becomes an Err instead of propagating to the caller.
     */
    suspend fun fetchSession(): Result<SessionResponse, Throwable> =
        runCatching { apiService.fetchSession() }

    suspend fun getExplore(page: Int): Result<ExploreResponse, Throwable> =
        runCatching { apiService.getExplore(page) }

    /** The explore feed, page by page from page 1. */
    fun getExploreResults(): Pager<Int, ExploreResultResponse> =
        Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { ExplorePagingSource(this) }

    companion object {
        /**
         * Passed to Paging as the page size hint only; the source asks the service by page number,
         * so the server decides how many items a page holds.
         */
        const val PAGE_SIZE = 20
    }
}
