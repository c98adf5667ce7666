/*
 * Holds a context and its system DownloadManager, looked up once at construction; a missing
 * service throws there.
 */
package downloader

import android.app.DownloadManager
import android.content.Context

/** Saves videos through the system DownloadManager. */
class FileDownloader(val context: Context) {
    val downloadManager: DownloadManager = context.getSystemService(DownloadManager::class.java)!!
}
