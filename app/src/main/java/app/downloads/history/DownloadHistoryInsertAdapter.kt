/*
 * Binds a DownloadHistoryEntity's fields to the ten placeholders of an insert-or-replace statement
 * for the downloadHistory table. The binding indexes follow the column order written in the query,
 * so the query and bind must change together.
 */
package app.downloads.history

import app.platform.VideoPlatform
import app.db.invalidation.EntityInsertionAdapter
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import app.db.statement.DatabaseStatement

class DownloadHistoryInsertAdapter(private val dao: DownloadHistoryDao_Impl) :
    EntityInsertionAdapter<DownloadHistoryEntity>() {

    /**
     * nullif turns an id of 0 into NULL, which lets the database assign the key instead of storing
     * 0. With OR REPLACE, a nonzero id that already exists replaces that row.
     */
    override fun createQuery() =
        "INSERT OR REPLACE INTO `downloadHistory` (`id`,`originalUrl`,`isHasWatermark`,`videoThumbnailUrl`,`commentCount`,`likeCount`,`videoPlatformType`,`downloadFilePath`,`downloadMillisTime`,`isSelected`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: DatabaseStatement, entity: DownloadHistoryEntity) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.originalUrl)
        // The statement is bound only with long, text or null here, so booleans are stored as 1
        // for true and 0 for false.
        val bool = if (entity.isHasWatermark) 1 else 0
        statement.bindLong(3, bool.toLong())
        // Nullable fields bind NULL when absent, so a null likeCount binds NULL at index 6 and a
        // likeCount of 12 binds 12.
        entity.videoThumbnailUrl?.also { statement.bindText(4, it) } ?: statement.bindNull(4)
        entity.commentCount?.toLong()?.also { statement.bindLong(5, it) } ?: statement.bindNull(5)
        entity.likeCount?.toLong()?.also { statement.bindLong(6, it) } ?: statement.bindNull(6)
        // The platform is stored by its name. This when has no else branch, so any new
        // VideoPlatform constant needs a branch of its own here.
        val platformName = when (entity.videoPlatformType) {
            VideoPlatform.TIKTOK -> "TIKTOK"
            VideoPlatform.INSTAGRAM -> "INSTAGRAM"
            VideoPlatform.YOUTUBE -> "YOUTUBE"
            VideoPlatform.TWITCH -> "TWITCH"
        }
        statement.bindText(7, platformName)
        statement.bindText(8, entity.downloadFilePath)
        statement.bindLong(9, entity.downloadMillisTime)
        val selbool = if (entity.isSelected) 1 else 0
        statement.bindLong(10, selbool.toLong())
    }

}

typealias HistoryInsertAdapter = DownloadHistoryInsertAdapter
