/*
 * Exposes the download history through an interface whose implementation passes every call
 * straight to the DAO, adding no caching or checks. The suspending writes and the Flow read
 * therefore behave exactly as the DAO's do.
 */
package history

import app.downloads.history.DownloadHistoryDao
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import kotlinx.coroutines.flow.Flow

/** The download history, over the downloadHistory table. */
interface DownloadHistoryRepository {
    suspend fun insertDownload(entity: DownloadHistoryEntity)
    fun getDownloadHistory(): Flow<List<DownloadHistoryEntity>>
    suspend fun clearDownloadHistory()
    suspend fun deleteDownloadHistories(ids: List<Int>)
}

class DownloadHistoryRepositoryImpl(val dao: DownloadHistoryDao) : DownloadHistoryRepository {
    override suspend fun insertDownload(entity: DownloadHistoryEntity) = dao.insertDownload(entity)
    override fun getDownloadHistory() = dao.getDownloadHistory()
    override suspend fun clearDownloadHistory() = dao.clearDownloadHistory()
    override suspend fun deleteDownloadHistories(ids: List<Int>) = dao.deleteDownloadHistories(ids)
}
