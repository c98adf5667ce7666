/*
 * The contract for stored downloads: an insert adapter and insert, a Flow of all rows, clearing,
 * and deleting several rows by id in one call.
 */
package app.downloads.history

import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import kotlinx.coroutines.flow.Flow

/** Room DAO of the downloadHistory table; DownloadHistoryDao_Impl is its implementation. */
interface DownloadHistoryDao {
    /** Binds an entity to the INSERT statement. */
    val insertAdapter: DownloadHistoryInsertAdapter

    /** INSERT OR REPLACE; an id of 0 lets the database choose one. */
    suspend fun insertDownload(entity: DownloadHistoryEntity)

    /** Every download, newest first, again at every change of the table. */
    fun getDownloadHistory(): Flow<List<DownloadHistoryEntity>>

    suspend fun clearDownloadHistory()

    suspend fun deleteDownloadHistories(ids: List<Int>)
}
