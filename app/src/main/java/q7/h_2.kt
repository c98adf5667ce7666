package q7

import androidx.lifecycle.ProcessLifecycleOwner
import evnetix.video.downloader.no.watermark.video.downloader.App

/** Lets App follow the process lifecycle (foreground and background). */
object h_2 {
    @JvmStatic
    fun i(app: App) {
        ProcessLifecycleOwner.get().lifecycle.addObserver(app)
    }
}
