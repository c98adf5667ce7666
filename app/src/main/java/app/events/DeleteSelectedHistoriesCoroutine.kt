/*
 * Deletes every selected history row from the database with one parameterized DELETE, then, on the
 * main dispatcher, leaves edit mode, hides the delete dialog and removes the selected rows from
 * the view model's state.
 */
package app.events

import androidx.room.util.performSuspending
import app.downloads.history.DownloadHistoryDao_Impl
import app.repository.DownloadHistoryRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

suspend fun deleteSelectedHistories(viewModel: HistoryViewModel) {
    val currentList = viewModel.uiStateFlow.value.histories
    val removedIds = currentList
        .filter { it.isSelected }
        .map { it.id }
    val repository = viewModel.downloadHistoryRepository
    // Requires the repository and its dao to be these concrete classes; otherwise the cast throws
    // before anything is deleted.
    val dao = (repository as DownloadHistoryRepositoryImpl).dao as DownloadHistoryDao_Impl

    // One bound placeholder per selected id
    val sql = buildString {
        append( "DELETE FROM downloadHistory WHERE id IN (" )

        for (i in removedIds.indices) {
            append( "?" )
            // The comma is skipped after the last placeholder, so three ids give IN (?,?,?), and
            // each id binds at position index + 1.
            if (i < removedIds.size -1) append( "," )
        }
        append( ")" )
    }

    performSuspending(dao.database, false, true) { connection ->
        connection.prepare(sql).use { statement ->
            removedIds.forEachIndexed { index, value ->
                statement.bindLong(index + 1, value.toLong())
            }
            statement.step()
        }
    }
    withContext(Dispatchers.Main) {
        viewModel.uiStateFlow.update { state ->
            state.copy(isEditMode = false, isDeleteDialogVisible = false, state.histories.filter { !it.isSelected })
        }
    }

}
