/*
 * Fetches the given explore page and maps its results to ResultVideoItems. It then hands that list
 * and the previous page number to SetSelectedPageLambda on the main dispatcher.
 */
package app.explore2

import com.github.michaelbull.result.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadNextExplorePageJob(private val viewModel: DownloadViewModel, private val page: Int) {
    suspend fun invoke() {
        val result = viewModel.apiRepository.getExplore(page)
        val response = result.get()
        val mapped = response?.results?.map { it.toResultVideoItem() } ?: return
        // Page 1 has no previous page, so the value is null; page 3 gives 2.
        val prev = if (page == 1) null else page - 1
        withContext(Dispatchers.Main, SetSelectedPageLambda(viewModel, ArrayList(mapped), prev, null) as suspend CoroutineScope.() -> Unit)
    }
}
