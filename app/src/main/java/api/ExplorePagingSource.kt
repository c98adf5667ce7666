/*
 * Paging source that turns page numbers into service calls through the repository and stamps each
 * item with its own page and that page's neighbours.
 */
package api

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.github.michaelbull.result.getOrElse
import evnetix.video.downloader.no.watermark.video.downloader.data.remote.model.response.explore.ExploreResultResponse

/**
 * Loads the explore feed by page number from 1; each item is told its page and the pages beside
 * it. An empty page ends the feed.
 */
class ExplorePagingSource(private val apiRepository: ApiRepository) : PagingSource<Int, ExploreResultResponse>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ExploreResultResponse> {
        // A null key marks the first load, which starts at page 1.
        val page = params.key ?: 1
        // A failed call returns LoadResult.Error at once, which Paging reports as a load error
        // instead of a page.
        val response = apiRepository.getExplore(page).getOrElse { return LoadResult.Error(it) }
        // Page 1 has no previous page, so loading backward stops there.
        val prevPage = if (page > 1) page - 1 else null
        // Only an empty result ends appending. After any page with results the next page is
        // requested, even if it turns out empty.
        val nextPage = if (response.results.isEmpty()) null else page + 1
        val items = response.results.map { it.copy(currentPage = page, prevPage = prevPage, nextPage = nextPage) }
        return LoadResult.Page(items, prevPage, nextPage)
    }

    /**
     * On refresh the page nearest the anchor is reloaded: prevKey 3 gives page 4. For page 1
     * prevKey is null, so the key is null and loading restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, ExploreResultResponse>): Int? =
        state.anchorPosition?.let { state.closestPageToPosition(it)?.prevKey?.plus(1) }
}
