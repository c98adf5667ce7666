/*
 * Logs the id of each finished DownloadManager download and ignores every other broadcast.
 */
package receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/** Told by the system DownloadManager that a download the app enqueued has ended. */
class DownloadReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != DownloadManager.ACTION_DOWNLOAD_COMPLETE) return
        // -1 stands for a broadcast that carries no download id, and it is logged as it is.
        val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        Log.d("DownloadReceiver", "download $id complete")
    }
}
