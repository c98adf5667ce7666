/*
 * Hands a result video's URL to the system download manager, which saves it in the public
 * Downloads folder under a name stamped with the current time in milliseconds. The request is
 * built with the downloader's context for its strings, enqueued, and then ResetStateLambda runs on
 * the main dispatcher.
 */
package app.explore2

import android.app.DownloadManager
import android.net.Uri
import android.os.Environment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlinx.coroutines.CoroutineScope
import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

class DownloadVideoJob(private val viewModel: DownloadViewModel, private val item: ResultVideoItem) {
    suspend fun invoke() {
        val downloader = viewModel.fileDownloader
        val url = item.videoUrl

        // filename
        val fileName = "video-downloader-" + System.currentTimeMillis() + ".mp4"
        // The notification stays visible while downloading and after completion, and metered and
        // roaming networks are both allowed.
        val req = DownloadManager.Request(Uri.parse(url))
                .setTitle(downloader.context.getString(R.string.download_video_title))
                .setDescription(downloader.context.getString(R.string.download_video_description))
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                .setAllowedOverMetered(true)
                .setAllowedOverRoaming(true)

        downloader.downloadManager.enqueue(req)

        // This runs once enqueue has returned; the download itself continues in the background.
        withContext(Dispatchers.Main, ResetStateLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
}
