/*
 * Reports the result of saving a downloaded video as a nullable Uri. Null goes through the
 * controller's error path. Any other Uri marks the task completed and records the video both in
 * the realtime database and, on the IO dispatcher, in local history.
 */
package app.download

import android.net.Uri
import app.dispatch.SwitchedFunction
import app.history.HistoryRecord
import app.platform.VideoPlatform
import app.realtime.RealtimeDatabaseRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import evnetix.video.downloader.no.watermark.video.downloader.data.local.model.DownloadHistoryEntity

class UriCallbackHandler(
    private val controller: DownloadController,
    private val callback: SwitchedFunction,
    private val name: String,
    private val description: String?,
    private val width: Int?,
    private val height: Int?,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null Uri means nothing was saved, so the callback gets DownloadFailed(0) and an error
        // toast is shown.
        if (uri == null) {
            controller.notifyDownloadError(callback)
        } else {
            callback(TaskState.Completed.INSTANCE)
            val history = HistoryRecord(name, description.orEmpty())
            // Stores the record under a newly generated child key.
            (controller.realtimeDatabaseRepository as RealtimeDatabaseRepositoryImpl).client.push().setValue(history)
            // The insert runs on the controller's scope with Dispatchers.IO, so it finishes after
            // the callback has already heard Completed.
            controller.coroutineScope.launch(Dispatchers.IO) {
                controller.downloadHistoryRepository.insertDownload(DownloadHistoryEntity(
                    originalUrl = name,
                    isHasWatermark = false,
                    videoThumbnailUrl = description,
                    commentCount = width,
                    likeCount = height,
                    videoPlatformType = VideoPlatform.TIKTOK,
                    downloadFilePath = uri?.path ?: "",
                ))
            }
        }
    }
}
