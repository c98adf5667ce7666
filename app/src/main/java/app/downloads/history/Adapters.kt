/*
 * Room delete and update adapters: each supplies its SQL and binds an entity's fields to the
 * statement's placeholders, which are numbered from 1.
 */
package app.downloads.history

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity
import records.UserRecord

class DownloadHistoryDeleteAdapter : EntityDeleteOrUpdateAdapter<DownloadHistoryEntity>() {
    override fun createQuery() = "DELETE FROM `downloadHistory` WHERE `id` = ?"

    /**
     * The id is widened to Long because SQLite binds integers as 64-bit values.
     */
    override fun bind(statement: SQLiteStatement, entity: DownloadHistoryEntity) =
        statement.bindLong(1, entity.id.toLong())
}

class SettingsDeleteAdapter : EntityDeleteOrUpdateAdapter<UserRecord>() {
    override fun createQuery() = "DELETE FROM `user` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: UserRecord) = statement.bindLong(1, entity.id.toLong())
}

class SettingsUpdateAdapter : EntityDeleteOrUpdateAdapter<UserRecord>() {
    /**
     * OR ABORT makes a constraint violation fail the statement and undo its change. SET id takes
     * the entity's own id, so the row keeps its id.
     */
    override fun createQuery() = "UPDATE OR ABORT `user` SET `id` = ?,`uuid` = ?,`isPremium` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: UserRecord) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.uuid)
        // SQLite has no boolean type, so isPremium is stored as 1 or 0.
        statement.bindLong(3, if (entity.isPremium) 1 else 0)
        // Placeholder 4 is the WHERE id and repeats the value bound to placeholder 1.
        statement.bindLong(4, entity.id.toLong())
    }
}
