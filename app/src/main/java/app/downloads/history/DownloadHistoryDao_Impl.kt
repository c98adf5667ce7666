/*
 * Stores, lists and deletes download history rows in the downloadHistory table through the
 * database object it is given. Inserts hand each entity to the insert adapter, which binds its
 * fields to placeholders, and reads turn each row back into an entity by looking up columns by
 * name. Stored platform text goes back to an enum through the companion's converter, which must
 * keep the same names the adapter writes. Each write runs through performSuspending as a write
 * inside a transaction, and the history list is a Flow that reruns its query when the
 * downloadHistory table changes.
 */
package app.downloads.history

import app.platform.VideoPlatform
import app.db.invalidation.AppConfigurator
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import kotlinx.coroutines.flow.Flow

public class DownloadHistoryDao_Impl(val database: AppConfigurator) : DownloadHistoryDao {
  /**
   * Set once in init. The adapter's SQL uses INSERT OR REPLACE with nullif(?, 0), so an entity
   * with id 0 gets a new id, and an existing id replaces that row.
   */
  override val insertAdapter: DownloadHistoryInsertAdapter

  init {
    // The adapter is given this DAO and keeps the reference.
    this.insertAdapter = DownloadHistoryInsertAdapter(this@DownloadHistoryDao_Impl)
    DownloadHistoryDeleteAdapter()
  }

  override suspend fun insertDownload(entity: DownloadHistoryEntity) {
    performSuspending(database, false, true) { connection -> insertAdapter.insert(connection, entity) }
  }

  /**
   * Rows come newest id first, so ids 3, 7 and 5 are emitted as 7, 5, 3.
   */
  override fun getDownloadHistory(): Flow<List<DownloadHistoryEntity>> =
    createFlow(database, false, arrayOf("downloadHistory")) { connection ->
      connection.prepare("SELECT * FROM downloadHistory ORDER BY id DESC").use { statement ->
        val column = { name: String -> getColumnIndexOrThrow(statement, name) }
        // Columns are found by name, not by position, and a missing column throws instead of
        // reading the wrong field.
        val id = column("id"); val url = column("originalUrl"); val watermark = column("isHasWatermark")
        val thumbnail = column("videoThumbnailUrl"); val comments = column("commentCount"); val likes = column("likeCount")
        val platform = column("videoPlatformType"); val path = column("downloadFilePath"); val time = column("downloadMillisTime")
        val selected = column("isSelected")
        buildList {
          while (statement.step()) {
            // Integer columns are read as Long and truncated with toInt, and any nonzero flag
            // counts as true. Nullable columns are checked with isNull first, so SQL NULL stays
            // null.
            add(DownloadHistoryEntity(
              statement.getLong(id).toInt(), statement.getText(url), statement.getLong(watermark) != 0L,
              if (statement.isNull(thumbnail)) null else statement.getText(thumbnail),
              if (statement.isNull(comments)) null else statement.getLong(comments).toInt(),
              if (statement.isNull(likes)) null else statement.getLong(likes).toInt(),
              __VideoPlatform_stringToEnum(statement.getText(platform)), statement.getText(path),
              statement.getLong(time), statement.getLong(selected) != 0L,
            ))
          }
        }
      }
    }

  override suspend fun clearDownloadHistory() {
    performSuspending(database, false, true, SwitchLambda(0))
  }

  override suspend fun deleteDownloadHistories(ids: List<Int>) {
    // Builds one placeholder per id, so ids [4, 9] give "?,?".
    val placeholders = ids.joinToString(",") { "?" }
    performSuspending(database, false, true) { connection ->
      connection.prepare("DELETE FROM downloadHistory WHERE id IN ($placeholders)").use { statement ->
        ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }
        // Placeholders are numbered from 1, hence index + 1. A single step runs the delete.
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
