/*
 * Declares the database's two DAO accessors; the generated AppDatabase_Impl builds the schema and
 * returns one instance of each DAO.
 */
package evnetix.video.downloader.no.watermark.video.downloader.db

import androidx.room.RoomDatabase
import app.downloads.history.DownloadHistoryDao
import app.downloads.history.SettingsDao

/** The app's Room database, downloader.db: the downloadHistory and user tables. */
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadHistoryDao(): DownloadHistoryDao
    abstract fun settingsDao(): SettingsDao
}
