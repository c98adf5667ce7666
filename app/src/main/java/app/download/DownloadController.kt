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
import app.navigation.TikTokFetchFunction
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import realtime.RealtimeDatabaseRepositoryImpl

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

    /** The number of downloads counted in the realtime database, now and at every change. */
    val downloadCount: Flow<Int> = flow { (realtimeDatabaseRepository as RealtimeDatabaseRepositoryImpl).realtimeFlowBlock(this) }

    /**
     * Fetches the page behind a pasted link and hands it, with its cookie, to the page parser,
     * which requests the video; callback hears how it ends.
     */
    fun fetchVideo(url: String, callback: SwitchedFunction) {
        val request = try {
            Request.Builder().url(url).header("User-Agent", USER_AGENT).build()
        } catch (e: IllegalArgumentException) {
            notifyDownloadError(callback)
            return
        }
        httpClient.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                TikTokFetchFunction(this@DownloadController, callback, url, PAGE_PARSER).invoke(null, null)
            }

            override fun onResponse(call: Call, response: Response) {
                val page = response.use { if (it.isSuccessful) it.body?.string() else null }
                val cookie = response.headers("Set-Cookie").joinToString("; ") { it.substringBefore(';') }
                TikTokFetchFunction(this@DownloadController, callback, url, PAGE_PARSER).invoke(page, cookie)
            }
        })
    }

    /** Stops the running download, page or video; it then ends as a failure. */
    fun cancelDownload() = httpClient.dispatcher.cancelAll()

    fun notifyDownloadError(callback: SwitchedFunction) {
        // The callback learns of the failure before the user sees the error toast.
        callback(DownloadFailed(0))
        ToastManager.show(ToastMessage(ToastType.Error, "Video indirilirken hata olu\u015ftu."))
    }

    private companion object {
        /** The TikTokFetchFunction body that parses a fetched page. */
        const val PAGE_PARSER = 12
        const val USER_AGENT =
            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
    }
}
