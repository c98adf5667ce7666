/*
 * Fetches one explore page, maps each result to a ResultVideoItem, and passes a copy of the list
 * with the page number to AppendPageLambda on the main dispatcher.
 */
package app.explore2

import com.github.michaelbull.result.get
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadExplorePageJob(private val viewModel: DownloadViewModel, private val page: Int) {
    suspend fun invoke() {
        val result = viewModel.apiRepository.getExplore(page)
        val response = result.get()
        // A failed result or a null results list ends the job with no state change.
        val mapped = response?.results?.map { it.toResultVideoItem() } ?: return
        withContext(Dispatchers.Main, AppendPageLambda(viewModel, ArrayList(mapped), page, null) as suspend CoroutineScope.() -> Unit)
    }
}
