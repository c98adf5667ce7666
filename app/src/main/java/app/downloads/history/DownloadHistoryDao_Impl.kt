package app.downloads.history

import app.platform.VideoPlatform
import app.db.invalidation.AppConfigurator
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import kotlinx.coroutines.flow.Flow

public class DownloadHistoryDao_Impl(val database: AppConfigurator) : DownloadHistoryDao {
  private val insertionAdapter: DownloadHistoryInsertAdapter

  init {
    this.insertionAdapter = DownloadHistoryInsertAdapter(this@DownloadHistoryDao_Impl)
    DownloadHistoryDeleteAdapter()
  }

  override suspend fun insertDownload(entity: DownloadHistoryEntity) {
    performSuspending(database, false, true) { connection -> insertionAdapter.insert(connection, entity) }
  }

  override fun getDownloadHistory(): Flow<List<DownloadHistoryEntity>> =
    createFlow(database, false, arrayOf("downloadHistory")) { connection ->
      connection.prepare("SELECT * FROM downloadHistory ORDER BY id DESC").use { statement ->
        val id = getColumnIndexOrThrow(statement, "id")
        val originalUrl = getColumnIndexOrThrow(statement, "originalUrl")
        val isHasWatermark = getColumnIndexOrThrow(statement, "isHasWatermark")
        val videoThumbnailUrl = getColumnIndexOrThrow(statement, "videoThumbnailUrl")
        val commentCount = getColumnIndexOrThrow(statement, "commentCount")
        val likeCount = getColumnIndexOrThrow(statement, "likeCount")
        val videoPlatformType = getColumnIndexOrThrow(statement, "videoPlatformType")
        val downloadFilePath = getColumnIndexOrThrow(statement, "downloadFilePath")
        val downloadMillisTime = getColumnIndexOrThrow(statement, "downloadMillisTime")
        val isSelected = getColumnIndexOrThrow(statement, "isSelected")
        buildList {
          while (statement.step()) {
            add(DownloadHistoryEntity(
              id = statement.getLong(id).toInt(),
              originalUrl = statement.getText(originalUrl),
              isHasWatermark = statement.getLong(isHasWatermark) != 0L,
              videoThumbnailUrl = if (statement.isNull(videoThumbnailUrl)) null else statement.getText(videoThumbnailUrl),
              commentCount = if (statement.isNull(commentCount)) null else statement.getLong(commentCount).toInt(),
              likeCount = if (statement.isNull(likeCount)) null else statement.getLong(likeCount).toInt(),
              videoPlatformType = __VideoPlatform_stringToEnum(statement.getText(videoPlatformType)),
              downloadFilePath = statement.getText(downloadFilePath),
              downloadMillisTime = statement.getLong(downloadMillisTime),
              isSelected = statement.getLong(isSelected) != 0L,
            ))
          }
        }
      }
    }

  override suspend fun clearDownloadHistory() {
    performSuspending(database, false, true) { connection ->
      connection.prepare("DELETE FROM downloadHistory").use { it.step() }
    }
  }

  override suspend fun deleteDownloadHistories(ids: List<Int>) {
    val placeholders = ids.joinToString(",") { "?" }
    performSuspending(database, false, true) { connection ->
      connection.prepare("DELETE FROM downloadHistory WHERE id IN ($placeholders)").use { statement ->
        ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
        statement.step()
      }
    }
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
