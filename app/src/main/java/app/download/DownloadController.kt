package app.download

import android.content.Context
import app.dispatch.SwitchedFunction
import app.realtime.RealtimeDatabaseRepository
import app.repository.DownloadHistoryRepository
import db.ToastManager
import db.ToastMessage
import db.ToastType
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

class DownloadController @Inject constructor(
    val context: Context,
    val downloadHistoryRepository: DownloadHistoryRepository,
    val coroutineScope: CoroutineScope,
    val realtimeDatabaseRepository: RealtimeDatabaseRepository,
) {

    /**
     * This client is shared. It waits 15 s to connect and 30 s per read, so no limit caps a whole
     * download.
     */
    val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .build()

    fun notifyDownloadError(callback: SwitchedFunction) {
        // The callback learns of the failure before the user sees the error toast.
        callback(DownloadFailed(0))
        ToastManager.show(ToastMessage(ToastType.Error, "Video indirilirken hata olu\u015ftu."))
    }
}
