/*
 * Packs many unrelated callback roles into one class. Each constructor fixes a role code in kind
 * and stores two role-specific values in primary and secondary, and each interface method casts
 * those fields back to the types its role expects. The codec methods treat secondary as a
 * MediaCodec and forward to it, with primary an optional loudness helper that is registered at
 * construction and unregistered on release. The write, fetch, token, HTTP, serializer-cache,
 * logging and event methods each read their own pair. Only apply branches on kind, so every other
 * method must be called on an instance built by the matching constructor, or a cast fails.
 */
package app.work.state

import android.content.Context
import android.content.Intent
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Surface

import androidx.work.impl.WorkDatabase_Impl

import authprovider.AuthTokenProvider

import checks.NullChecks

import com.bumptech.glide.load.data.DataFetcher
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth

import compat.ActivityLauncher
import database.DatabaseConfig
import database.PendingWrite
import database.SyncRepo
import database.WriteResultListener
import decoder.CryptoData
import deferred.DeferredProvider
import download.VideoDownloader
import download.VideoUriCallback
import engine.RunReason
import engine.SourceGenerator
import errors.WriteError
import app.callbacks.Mapper
import iohelpers.StreamCopier
import loading.ServiceConnectionCallback
import logging.LogLevel
import media.FrameRenderedBridge
import media.LoudnessCodecHelper
import media.MediaCodecAdapter
import media.ProviderAvailableHandler
import playback.PlaybackEvent
import provider.TokenProvider
import reflect.TypeClass
import reflect.TypeRef
import renderer.RendererEventListener
import result.Outcome
import serialcache.CacheEntry
import serialization.SerializerFactory
import serialcache.TypeKey
import serializer.ValueSerializer
import snapshot.SnapshotObserver
import snapshot.SnapshotOwner
import streams.EventStream
import streams.StreamSource
import streams.TaskScheduler
import app.dispatch2.DispatchRunnable
import support.OptionalProvider
import tasks.PendingTaskRegistry
import timing.TimestampedValue
import tokens.TokenResultListener
import util.Platform
import util.Preconditions
import video.FrameRenderedCallback

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

import kotlin.jvm.functions.Function2

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * One implementation shared by several callback roles; [kind] tells which role an
 * instance plays and thereby what [primary] and [secondary] hold.
 */
class DelegatingCallback : MediaCodecAdapter, WriteResultListener, TokenProvider, DataFetcher.DataCallback<Any?>,
    OnCompleteListener<Any?>, SerializerFactory, Mapper<Any?, Any?>, Callback {

    /**
     * Role code set by the constructor. The shown constructors use 0, 1, 2, 4, 5, 7, 9, 10, 12 and
     * 16; apply treats 13 as the timestamp role and any other value as the selector role.
     */
    @JvmField
    val kind: Int

    /**
     * First role value, such as the loudness helper for codecs, the AtomicReference for tokens,
     * the class cache for serializers or the minimum LogLevel for logging. It may be null.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    // Same as the constructor above with the two values in the other order; the flag only selects this overload.
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) : this(kind, primary, secondary)

    /**
     * A null or empty version is stored as null, so a blank version and a missing one look the
     * same; secondary always holds the label "LibraryVersion".
     */
    constructor(version: String?) : this(
        10,
        if (version == null || version.length <= 0) null else version,
        "LibraryVersion"
    )

    /**
     * Role 0: primary is a new insertion adapter built over the database, and secondary is the
     * database itself.
     */
    constructor(database: WorkDatabase_Impl) : this(0, InsertionAdapter(database, 3), database)

    /**
     * Role 7, used by logIfEnabled: secondary is null, so no tag filter applies and every level
     * that passes the minimum is logged.
     */
    constructor(minLevel: LogLevel) : this(7, minLevel, null)

    /**
     * Role 2: primary starts as an empty AtomicReference that fetchToken reads, and fetchToken
     * answers null for as long as it stays empty.
     */
    constructor(deferred: DeferredProvider) : this(
        2,
        AtomicReference<Any?>(),
        deferred
    ) {
        // The handler is registered in the body, after all fields are set, because it is given
        // this instance.
        val handler = ProviderAvailableHandler(this, 3)
        (deferred as OptionalProvider).whenAvailable(handler)
    }

    /**
     * Role 5: primary is the config's component for the name EventRaiser, and secondary is the
     * config's target.
     */
    constructor(config: DatabaseConfig) : this(5, config.forComponent("EventRaiser"), config.target)

    /**
     * Role 1, the codec wrapper behind the MediaCodecAdapter methods: secondary is the codec and
     * primary is the optional loudness helper.
     */
    constructor(codec: MediaCodec, loudnessHelper: LoudnessCodecHelper?) : this(1, loudnessHelper, codec) {
        // On API 35 and up, the codec joins the helper's codecs when the helper has no controller
        // or the controller accepts it. checkState throws if add reports no change.
        if (Platform.SDK_INT >= 35 && loudnessHelper != null) {
            val mCodecController = loudnessHelper.controller
            if (mCodecController == null ||
                mCodecController.addMediaCodec(codec)
            ) {
                Preconditions.checkState(loudnessHelper.codecs.add(codec))
            }
        }
    }

    /**
     * Role 12, used by create: primary is the two-level serializer cache and secondary is the
     * function that builds a serializer on a miss.
     */
    constructor(compute: Function2<*, *, *>) : this(12, ConcurrentHashMap<Any, Any>(), compute)

    /**
     * Role 4, used by postEvent: with no listener the handler is dropped and postEvent does
     * nothing; with a listener, a null handler throws here.
     */
    constructor(handler: Handler?, listener: RendererEventListener?) : this(
        4,
        listener,
        if (listener != null) handler!!
        else null
    )

    /**
     * Role 16: primary is a fresh pattern with zero encrypted and zero skipped blocks, and
     * secondary is the framework crypto info.
     */
    constructor(info: MediaCodec.CryptoInfo) : this(
        16,
        MediaCodec.CryptoInfo.Pattern(0, 0),
        info
    )

    /**
     * Role 9: secondary is a new observer created for the same owner that primary holds.
     */
    constructor(owner: SnapshotOwner) : this(9, owner, SnapshotObserver(owner))

    /**
     * The codec is stopped first only on API 30 to 32. The finally block then unregisters it from
     * the helper on API 35 and up and releases it, so release still runs if stop throws.
     */
    override fun releaseCodec() {
        val listener = this.primary as LoudnessCodecHelper?
        val codec = this.secondary as MediaCodec
        try {
            val v = Platform.SDK_INT
            if (v >= 30 && v < 33) {
                codec!!.stop()
            }
        } finally {
            if (Platform.SDK_INT >= 35 && listener != null) {
                listener.unregister(codec)
            }
            codec.release()
        }
    }

    override fun apply(
        obj: Any?
    ): Any? {
        // Kind 13 stamps the value with the scheduler's current time. Every other kind treats the
        // input as a stream, passes it through the selector in secondary, and moves delivery of
        // the result onto the scheduler in primary.
        when (kind) {
            13 -> {
                // the cast fails when no scheduler is set
                val scheduler = this.primary as TaskScheduler
                val timeUnit = this.secondary as TimeUnit
                // The time is read in the same unit that is stored with the value.
                val now = scheduler.now(timeUnit)
                return TimestampedValue(obj, now, timeUnit)
            }
            else -> {
                val upstream = obj as EventStream<*>
                val source = (this.secondary as Mapper<Any?, Any?>).apply(upstream)
                // A null selector result is rejected with this message before it is wrapped.
                NullChecks.requireNonNull(source, "The selector returned a null ObservableSource")
                val source1 = EventStream.wrap(source as StreamSource<*>)
                val scheduler1 = this.primary as TaskScheduler
                return source1.observeOn(scheduler1)
            }
        }
    }

    override fun setParameters(
        params: Bundle?
    ) {
        val codec = this.secondary as MediaCodec
        codec!!.setParameters(params)
    }

    override fun queueInputBuffer(
        index: Int,
        presentationTimeUs: Long,
        size: Int,
        flags: Int
    ) {
        val codec = this.secondary as MediaCodec
        // The offset is fixed at 0, so the queued data must start at the beginning of the input
        // buffer. The arguments are reordered into the framework's offset, size, time, flags
        // order.
        codec!!.queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun queueSecureInputBuffer(
        index: Int,
        info: CryptoData,
        presentationTimeUs: Long,
        flags: Int
    ) {
        // The adapter's crypto data supplies the framework CryptoInfo it carries; the offset is
        // again fixed at 0.
        var i = info.frameworkCryptoInfo
        val codec = this.secondary as MediaCodec
        codec!!.queueSecureInputBuffer(index, 0, i, presentationTimeUs, flags)
    }

    /**
     * Releasing with render set to false hands the buffer back to the codec without showing it.
     */
    override fun discardOutputBuffer(index: Int) {
        val codec = this.secondary as MediaCodec
        codec!!.releaseOutputBuffer(index, false)
    }

    /**
     * A null code means success, so error stays null; otherwise the code and message become a
     * WriteError. warnIfWriteFailed runs before the write's listener is called with the same path
     * and error.
     */
    override fun logWrite(errorCode: String?, errorMessage: String?) {
        var error: WriteError? = null
        if (errorCode != null) {
            error = WriteError.fromStatus(errorCode, errorMessage)
        }
        val write = this.secondary as PendingWrite
        val path = write.path
        val repo = this.primary as SyncRepo
        SyncRepo.warnIfWriteFailed(repo, "Persisted write", path, error)
        SyncRepo.callOnComplete(repo, write.listener, write.path, error)
    }

    override fun flush() {
        var codec: MediaCodec = this.secondary as MediaCodec
        codec.flush()
    }

    override fun setOnFrameRenderedListener(
        listener: FrameRenderedCallback,
        handler: Handler?
    ) {
        // The framework listener is a bridge that routes back to this instance and the given
        // callback; handler selects the thread that runs the callbacks.
        val onFrameRenderedListener =
            FrameRenderedBridge(this, listener, 1)
        var codec: MediaCodec =
            this.secondary as MediaCodec
        codec.setOnFrameRenderedListener(
            onFrameRenderedListener,
            handler
        )
    }

    override fun onLoadFailed(exception: Exception) {
        val generator = this.primary as SourceGenerator
        val loadData = this.secondary as ServiceConnectionCallback?
        val mCurrentRequest = generator.loadData
        // The failure is reported only while the generator's current load is this same object. A
        // load that was replaced or cleared is ignored.
        if (mCurrentRequest != null && mCurrentRequest === loadData) {
            val fetcher = mCurrentRequest.fetcher
            generator.callback.onDataFetcherFailed(
                generator.originalKey,
                exception,
                fetcher,
                fetcher.dataSource
            )
        }
    }

    override fun getOutputFormat(): MediaFormat {
        val codec = this.secondary as MediaCodec
        return codec!!.getOutputFormat()
    }

    override fun detachOutputSurface() {
        val codec = this.secondary as MediaCodec
        codec!!.detachOutputSurface()
    }

    override fun releaseOutputBuffer(
        index: Int,
        timestampNs: Long
    ) {
        // This overload renders the buffer to the output surface at the given timestamp.
        val codec = this.secondary as MediaCodec
        codec!!.releaseOutputBuffer(index, timestampNs)
    }

    override fun dequeueInputBuffer(): Int {
        val codec = this.secondary as MediaCodec
        // A timeout of 0 makes this a poll that returns at once, with a negative status if no
        // input buffer is free.
        return codec!!.dequeueInputBuffer(0L)
    }

    override fun dequeueOutputBuffer(
        info: MediaCodec.BufferInfo
    ): Int {
        var raw = (this.secondary as MediaCodec).dequeueOutputBuffer(info!!, 0L)
        // -3 is the framework's output-buffers-changed status. It is skipped and the poll
        // repeated, so callers only see buffer indices or the other statuses.
        while (raw == -3) {
            val codec = this.secondary as MediaCodec
            raw = codec.dequeueOutputBuffer(info!!, 0L)
        }
        return raw
    }

    override fun setVideoScalingMode(
        mode: Int
    ) {
        val codec = this.secondary as MediaCodec
        codec!!.setVideoScalingMode(mode!!)
    }

    override fun onComplete(
        task: Task<Any?>
    ) {
        val registry = this.secondary as PendingTaskRegistry
        val source = primary as TaskCompletionSource<*>
        // Whatever the task's outcome, its completion source is removed from the pending
        // collection, under the registry lock so that concurrent changes do not interleave.
        synchronized(registry.lock) {
            registry.pending.remove(source)
        }
    }

    /**
     * A network failure reaches the caller as a null Uri.
     */
    override fun onFailure(call: Call, e: IOException) {
        (this.secondary as VideoUriCallback).invoke(null)
    }

    @Throws(FileNotFoundException::class)
    override fun onResponse(call: Call, response: Response) {
        val callback = secondary as VideoUriCallback
        // On success the body is written to a new cache file named with the current time in
        // milliseconds. The callback gets the file Uri, or null if the copy throws.
        if (response.isSuccessful) {
            val inputStreamByteStream = response.body!!.byteStream()
            val fileName = "tiktok_video_${System.currentTimeMillis()}.mp4"
            val downloader = primary as VideoDownloader
            val cacheFile = File(downloader.context.getCacheDir(), fileName)
            try {
                // Both streams are closed by use, even when creating the file or copying throws.
                inputStreamByteStream.use { input ->
                    FileOutputStream(cacheFile).use { output ->
                        StreamCopier.copy(input, output)
                    }
                }
                android.support.v4.media.session.a_2.G(cacheFile, downloader.context)
                callback.invoke(Uri.fromFile(cacheFile))
            } catch (ex: IOException) {
                callback.invoke(null)
            }
        } else {
            // The unsuccessful response is closed here because its body is never read.
            response.close()
            callback.invoke(null)
        }
    }

    override fun onDataReady(result: Any?) {
        val generator = this.primary as SourceGenerator
        val loadData = this.secondary as ServiceConnectionCallback?
        val signInRequest = generator.loadData
        // As in onLoadFailed, only the still-current load is handled. Non-null data that the disk
        // cache strategy marks cacheable is kept on the generator and the job is rescheduled.
        // Otherwise the data, possibly null, goes straight to the callback with the source and
        // original keys.
        if (signInRequest != null && signInRequest === loadData) {
            val mGoogleSignInConfig = generator.helper.diskCacheStrategy
            if (result != null && mGoogleSignInConfig.isDataCacheable(signInRequest.fetcher.dataSource)) {
                generator.dataToCache = result
                generator.callback.reschedule(RunReason.SWITCH_TO_SOURCE_SERVICE)
                return
            }
            val fetcher = signInRequest.fetcher
            generator.callback.onDataFetcherReady(
                signInRequest.sourceKey,
                result,
                fetcher,
                fetcher.dataSource,
                generator.originalKey
            )
        }
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        val codec = this.secondary as MediaCodec
        return codec!!.getInputBuffer(index)
    }

    override fun setOutputSurface(surface: Surface) {
        val codec = this.secondary as MediaCodec
        codec!!.setOutputSurface(surface!!)
    }

    /**
     * Until the provider reference is filled, the callback gets null at once. After that, the
     * token is requested with forceRefresh, and separate TokenResultListener instances on the same
     * callback handle success and failure.
     */
    override fun fetchToken(
        forceRefresh: Boolean,
        callback: TokenCallback
    ) {
        val ref = this.primary as AtomicReference<*>
        val provider = ref.get() as AuthTokenProvider?
        if (provider != null) {
            val firebaseAuth = provider as FirebaseAuth
            val tokenTask = firebaseAuth.getAccessToken(forceRefresh)
            val successListener =
                TokenResultListener(callback)
            tokenTask.addOnSuccessListener(successListener)
            val failureListener =
                TokenResultListener(callback)
            tokenTask.addOnFailureListener(failureListener)
        } else {
            callback.onResult(null)
        }
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        val codec = this.secondary as MediaCodec
        return codec!!.getOutputBuffer(index)
    }

    /**
     * Two-level cache: the type key selects a CacheEntry, created on first use, and the list of
     * wrapped type arguments selects a stored Outcome inside it. On a miss, the function in
     * secondary builds the serializer. A thrown error is stored as a failure result rather than
     * rethrown, so a later call with equal keys returns the stored value without calling the
     * function again.
     */
    override fun create(key: TypeClass, types: ArrayList<*>): Any? {
        val classCache = this.primary as ConcurrentHashMap<Any, Any>
        val typeKey = android.support.v4.media.session.a_2.u(key)
        val entry = classCache.getOrPut(typeKey) { CacheEntry() } as CacheEntry
        // The resulting list is the inner map key, and lists compare element by element.
        val transformed = types.map { TypeKey(it as TypeRef) }
        val serializers = entry.serializers as ConcurrentHashMap<Any, Any>
        val cached = serializers.getOrPut(transformed) {
            val value: Any? = try {
                (secondary as Function2<Any?, Any?, Any?>).invoke(key, types) as ValueSerializer?
            } catch (th: Throwable) {
                FailureResults.create(th)
            }
            Outcome(value)
        }
        return (cached as Outcome<*>).value
    }

    fun launchWithData(
        context: Context,
        uri: Uri?
    ) {
        // The stored intent is modified in place, so its uri stays set for later launches. primary
        // supplies the optional launch options bundle.
        val intent = this.secondary as Intent
        intent!!.setData(uri)
        ActivityLauncher.startActivity(context, intent, primary as Bundle?)
    }

    fun logIfEnabled(
        level: LogLevel,
        tag: String,
        message: String
    ) {
        // Levels with an ordinal below the minimum in primary are dropped. With a tag set in
        // secondary, levels whose ordinal is above DEBUG's always pass, while DEBUG and lower pass
        // only for listed tags. With no set, everything at or above the minimum is logged.
        if (level.ordinal < (primary as LogLevel).ordinal) return
        val overrides = secondary as HashSet<String>?
        if (overrides == null || level.ordinal > LogLevel.DEBUG.ordinal || overrides.contains(tag)) {
            when (level) {
                LogLevel.ERROR -> {
                    Log.e(tag, message)
                }
                LogLevel.WARN -> {
                    Log.w(tag, message)
                }
                LogLevel.INFO -> {
                    Log.i(tag, message)
                }
                LogLevel.DEBUG -> {
                    Log.d(tag, message)
                }
                else -> throw RuntimeException("Should not reach here!")
            }
        }
    }

    fun postEvent(event: PlaybackEvent) {
        // Nothing happens when no handler was stored. Otherwise the event is delivered later on
        // the handler's thread, through a runnable that holds this instance.
        val handler = secondary as Handler?
        handler?.post(
            DispatchRunnable(8, this, event)
        )
    }
}
