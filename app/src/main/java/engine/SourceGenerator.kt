/*
 * Declares a source load's state and outcomes: Helper carries the disk-cache strategy, Callback
 * receives a reschedule, ready data or a failure, and originalKey names the requested image.
 * loadData and dataToCache start null.
 */
package engine

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.ModelLoader

/** Why a decode job runs again. */
enum class RunReason { INITIALIZE, SWITCH_TO_SOURCE_SERVICE, DECODE_DATA }

/** Loads an image's data from its source, for the decode job that owns it. */
class SourceGenerator(val helper: Helper, val callback: Callback, val originalKey: Key) {
    var loadData: ModelLoader.LoadData<*>? = null
    var dataToCache: Any? = null

    class Helper(val diskCacheStrategy: DiskCacheStrategy)

    /**
     * A ready result reports both the key the data came from and the key attempted; a failure
     * reports only the attempted key.
     */
    interface Callback {
        fun reschedule(reason: RunReason)
        fun onDataFetcherReady(sourceKey: Key, data: Any?, fetcher: DataFetcher<*>, dataSource: DataSource, attemptedKey: Key)
        fun onDataFetcherFailed(attemptedKey: Key, e: Exception, fetcher: DataFetcher<*>, dataSource: DataSource)
    }
}
