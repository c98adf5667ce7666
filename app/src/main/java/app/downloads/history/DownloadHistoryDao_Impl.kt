package app.downloads.history

import app.platform.VideoPlatform
import app.db.invalidation.AppConfigurator
import androidx.room.coroutines.createFlow
import app.dispatch.SwitchedFunction
import androidx.room.util.performSuspending
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import kotlinx.coroutines.flow.Flow

public class DownloadHistoryDao_Impl(val database: AppConfigurator) : DownloadHistoryDao {
  override val insertAdapter: DownloadHistoryInsertAdapter

  init {
    this.insertAdapter = DownloadHistoryInsertAdapter(this@DownloadHistoryDao_Impl)
    DownloadHistoryDeleteAdapter()
  }

  override suspend fun insertDownload(entity: DownloadHistoryEntity) {
    performSuspending(database, false, true, CapturingLambda(1, this, entity))
  }

  @Suppress("UNCHECKED_CAST")
  override fun getDownloadHistory(): Flow<List<DownloadHistoryEntity>> =
    createFlow(database, false, arrayOf("downloadHistory")) { SwitchedFunction(this, 1)(it) as List<DownloadHistoryEntity> }

  override suspend fun clearDownloadHistory() {
    performSuspending(database, false, true, SwitchLambda(0))
  }

  override suspend fun deleteDownloadHistories(ids: List<Int>) {
    val placeholders = ids.joinToString(",") { "?" }
    performSuspending(database, false, true, CapturingLambda(0, "DELETE FROM downloadHistory WHERE id IN ($placeholders)", ArrayList(ids)))
  }

  public companion object {
    /**
     * Reverses the platform names written by the insert adapter. Any other stored text throws
     * IllegalArgumentException instead of falling back to a default.
     */
    @JvmStatic
    public fun __VideoPlatform_stringToEnum(_value: String): VideoPlatform = when (_value) {
      "YOUTUBE" -> VideoPlatform.YOUTUBE

      "INSTAGRAM" -> VideoPlatform.INSTAGRAM

      "TIKTOK" -> VideoPlatform.TIKTOK

      "TWITCH" -> VideoPlatform.TWITCH
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
            _value)
    }
  }
}
