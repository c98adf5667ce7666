/*
 * Implements AppDatabase at schema version 1: its open delegate creates and checks the two tables,
 * the invalidation tracker watches them, and each DAO is built on first use and then reused. Room
 * drives the delegate when the database opens, so the tables and the identity row are in place
 * before queries run.
 */
package evnetix.video.downloader.no.watermark.video.downloader.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import app.downloads.history.DownloadHistoryDao
import app.downloads.history.DownloadHistoryDao_Impl
import app.downloads.history.SettingsDao
import app.downloads.history.SettingsDao_Impl

/** What Room's compiler generates for AppDatabase: the schema, its check and the DAOs. */
class AppDatabase_Impl : AppDatabase() {
    /**
     * Lazy, so a DAO is made only when first asked for and the same instance is returned
     * afterwards.
     */
    private val downloadHistoryDao by lazy { DownloadHistoryDao_Impl(this) }
    private val settingsDao by lazy { SettingsDao_Impl(this) }

    /**
     * The version and the identity hash let Room tell whether an existing database file matches
     * this schema.
     */
    override fun createOpenDelegate(): RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
        override fun createAllTables(connection: SQLiteConnection) {
            connection.execSQL(CREATE_DOWNLOAD_HISTORY)
            connection.execSQL(CREATE_USER)
            // Room's master table keeps one row, id 42, holding the identity hash that Room
            // compares on later opens.
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
        }

        override fun dropAllTables(connection: SQLiteConnection) {
            connection.execSQL("DROP TABLE IF EXISTS `downloadHistory`")
            connection.execSQL("DROP TABLE IF EXISTS `user`")
        }

        override fun onCreate(connection: SQLiteConnection) = Unit

        // Each open readies the invalidation tracker on that connection, so change notifications
        // work.
        override fun onOpen(connection: SQLiteConnection) = internalInitInvalidationTracker(connection)

        override fun onPreMigrate(connection: SQLiteConnection) = Unit

        override fun onPostMigrate(connection: SQLiteConnection) = Unit

        // Checks only that each table exists with some columns: a downloadHistory table with any
        // columns passes, while an absent user table fails with the message "user is missing".
        override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
            for (table in listOf("downloadHistory", "user")) {
                val found = TableInfo.read(connection, table)
                if (found.columns.isEmpty()) return ValidationResult(false, "$table is missing")
            }
            return ValidationResult(true, null)
        }
    }

    /**
     * No views or shadow tables; the tracker reports writes to downloadHistory and user.
     */
    override fun createInvalidationTracker() =
        InvalidationTracker(this, emptyMap(), emptyMap(), "downloadHistory", "user")

    /**
     * Deletes all rows from both tables; false says there are no foreign keys to handle.
     */
    override fun clearAllTables() = performClear(false, "downloadHistory", "user")

    override fun downloadHistoryDao(): DownloadHistoryDao = downloadHistoryDao

    override fun settingsDao(): SettingsDao = settingsDao

    private companion object {
        const val IDENTITY_HASH = "5d1c0c6a2b7e4f0f9c3e8a1b2d4f6a80"
        const val CREATE_DOWNLOAD_HISTORY = "CREATE TABLE IF NOT EXISTS `downloadHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `originalUrl` TEXT NOT NULL, `isHasWatermark` INTEGER NOT NULL, `videoThumbnailUrl` TEXT, `commentCount` INTEGER, `likeCount` INTEGER, `videoPlatformType` TEXT NOT NULL, `downloadFilePath` TEXT NOT NULL, `downloadMillisTime` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL)"
        const val CREATE_USER = "CREATE TABLE IF NOT EXISTS `user` (`id` INTEGER PRIMARY KEY NOT NULL, `uuid` TEXT NOT NULL, `isPremium` INTEGER NOT NULL)"
    }
}
