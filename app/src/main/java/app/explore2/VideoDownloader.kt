package app.explore2

import android.support.v4.media.session.a_2

import com.bumptech.glide.Glide

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import evnetix.video.downloader.no.watermark.video.downloader.R
import evnetix.video.downloader.no.watermark.video.downloader.ui.home.result.common.ResultVideoItem

class VideoDownloader(private val viewModel: DownloadViewModel, private val videoItem: ResultVideoItem?) {
    /**
     * Glide's get() blocks the calling thread, so invoke must run off the main thread.
     */
    suspend operator fun invoke() {
        // Blocks until Glide has the video file in its disk cache
        val externalCachedFile = Glide.with(viewModel.application).asFile().load(videoItem?.videoUrl)
            .submit().get()

        val cacheFile = File(
            viewModel.application.cacheDir.path,
            viewModel.application.getString(R.string.video_name) + ".mp4"
        )
        // Throws if Glide returned null. A second share overwrites the copy of the first.
        externalCachedFile!!.copyTo(cacheFile, overwrite = true)
        val uri = a_2.M(cacheFile, viewModel.application)
        // ClearPagingLambda runs on the main thread and finishes before ShareVideo is emitted.
        withContext(Dispatchers.Main) {
            (ClearPagingLambda(viewModel, null) as suspend CoroutineScope.() -> Unit)(this)
        }
        viewModel.mutableEvents.emit(ShareVideo(uri))
    }
}
