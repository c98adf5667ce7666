/*
 * Carries deferred work for several subsystems through one Runnable: dependency providers, thread
 * setup, futures, media playback events, surface swaps, credential callbacks, job completion, and
 * social SDK token, request and event logging. The constructor stores a kind and two values. run
 * casts the values to the types that kind expects and then makes a single call or a short sequence
 * of calls, so a mismatched pair fails with ClassCastException. Some branches hand data between
 * threads through shared objects, and they take those objects' monitors before touching state that
 * other threads also change.
 */
package app.dispatch2

import analytics.AnalyticsCollector
import android.app.job.JobParameters
import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.view.Surface
import androidx.credentials.exceptions.ClearCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnknownException
import bridge.CallbackBridge
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventsLogger
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.bolts.TaskCompletionSource
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import credentialflow.CredentialRequest
import credentials.CredentialCallback
import credentials.CredentialResponse
import executors.PriorityThreadFactory
import executors.TaskFuture
import format.VideoSize
import inject.Provider
import inject.ProviderHandler
import util.Platform
import media.ValueConsumer
import messaging.TokenReceiver
import output.ComponentListener
import output.EventRelay
import playback.DecoderCounters
import playback.PlayerImpl
import playback.PlayerListenerAdapter
import playback.VideoSizeEvent
import renderer.EventTarget
import source.MediaEvent
import surface.SurfaceTextureHolder
import tokens.TokenResult
import video.VideoRendererHost
import work.CompletionSignal
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ScheduledFuture
import kotlin.jvm.internal.Ref

// Runs one of many deferred calls, chosen by kind, on the two captured values.
class DispatchRunnable(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val deferredProvider = first as DeferredProvider
                val provider = second as Provider
                // Kind 0 installs the provider as the delegate exactly once, and a second call
                // throws IllegalStateException.
                if (deferredProvider.delegate !== DeferredProvider.EMPTY) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                // The pending handler is swapped out and the delegate is set in one locked step;
                // the handler then runs after the lock is released, so its work does not hold the
                // monitor.
                val callback: ProviderHandler = synchronized(deferredProvider) {
                    val callback: ProviderHandler = deferredProvider.pendingHandler
                    deferredProvider.pendingHandler = null
                    deferredProvider.delegate = provider
                    callback
                }
                callback.handle(provider)
            }
            1 -> {
                val lazySet = first as LazyProviderSet
                val provider = second as Provider
                // Under the lock, a provider that arrives before the value set exists is queued;
                // after the set exists, the provider is resolved at once with get() and its value
                // is added.
                synchronized(lazySet) {
                    if (lazySet.values == null) {
                        lazySet.pendingProviders.add(provider)
                    } else {
                        val set = lazySet.values
                        set.add(provider.get())
                    }
                }
            }
            2 -> {
                val factory = first as PriorityThreadFactory
                // The priority and any strict-mode policy are applied to the current thread before
                // the wrapped runnable runs, and they are not restored afterwards.
                Process.setThreadPriority(factory.priority)
                val strictMode: StrictMode.ThreadPolicy? = factory.threadPolicy
                if (strictMode != null) {
                    StrictMode.setThreadPolicy(strictMode)
                }
                val runnable: Runnable = second as Runnable
                runnable.run()
            }
            3 -> {
                val callable = first as Callable<*>
                val future = (second as CallbackBridge).future as TaskFuture
                // The future ends with either the call's result or the thrown Exception; an Error
                // is not caught and leaves the future unset.
                try {
                    val obj: Any? = callable.call()
                    future.set(obj)
                } catch (e: Exception) {
                    future.setException(e)
                }
            }
            4 -> {
                (first as TokenReceiver).onToken((second as TokenResult).token)
            }
            5 -> (first as ValueConsumer).accept(second)
            6 -> (first as EventTarget).onEvent(second as MediaEvent)
            7 -> ((first as EventRelay).owner as VideoRendererHost).listener.onVideoSizeChanged(second as VideoSize)
            8 -> {
                val listener = first as ComponentListener
                val sdkInt = Platform.SDK_INT
                val player: PlayerImpl = (listener.target as PlayerListenerAdapter).player
                val videoSize: VideoSize = second as VideoSize
                // The new size is stored on the player before listeners hear of it, so a listener
                // that reads the player sees the same size.
                player.videoSize = videoSize
                val event = VideoSizeEvent(videoSize)
                player.listeners.sendEvent(25, event)
            }
            9 -> {
                val listener = first as ComponentListener
                val counters = second as DecoderCounters
                // Empty block only synchronizes with writers of the counters.
                synchronized(counters) { }
                val adapter: PlayerListenerAdapter = listener.target as PlayerListenerAdapter
                val sdkInt = Platform.SDK_INT
                val collector = adapter.player.analyticsCollector as AnalyticsCollector
                collector.onVideoDisabled(counters)
            }
            10 -> {
                val holder = first as SurfaceTextureHolder
                // The old texture and surface are read before they are replaced so they can be
                // released at the end.
                val surfaceTexture = holder.surfaceTexture
                val surface = holder.surface
                val newTexture = second as SurfaceTexture
                val newSurface = Surface(newTexture)
                holder.surfaceTexture = newTexture
                holder.surface = newSurface
                // Each listener's player is pointed at the new surface before the old texture and
                // surface are released, so no player is left on a released surface.
                val iterator = (holder.listeners as CopyOnWriteArrayList<PlayerListenerAdapter>).iterator()
                while (iterator.hasNext()) {
                    iterator.next().player.setVideoSurface(newSurface)
                }
                // Both may be null the first time a texture is set, and in that case nothing is
                // released.
                if (surfaceTexture != null) {
                    surfaceTexture.release()
                }
                if (surface != null) {
                    surface.release()
                }
            }
            11 -> {
                val element = (second as Ref.ObjectRef<*>).element
                ((first as CredentialCallback) as CallbackBridge).deliver(element)
            }
            12 -> {
                // Only the message of the incoming exception is kept; its type and cause are
                // dropped in favour of the unknown-clear exception.
                val clearCredentialUnknownException =
                    ClearCredentialUnknownException((second as Exception).message)
                ((first as CredentialCallback) as CallbackBridge).deliver(clearCredentialUnknownException)
            }
            13 -> ((first as CredentialCallback) as CallbackBridge).deliver(second)
            14 -> ((first as CredentialRequest).callback() as CallbackBridge).deliverResponse(second as CredentialResponse)
            15 -> {
                val callback = (first as CredentialRequest).callback()
                val element = (second as Ref.ObjectRef<*>).element
                (callback as CallbackBridge).deliver(element)
            }
            16 -> ((first as CredentialRequest).callback() as CallbackBridge).deliver(second as GetCredentialUnknownException)
            17 -> {
                val task = first as Runnable
                val latch = second as CompletionSignal
                // The finally block signals completion even when the task throws, so anything
                // waiting on the signal is released while the exception still propagates.
                try {
                    task.run()
                } finally {
                    latch.done()
                }
            }
            18 -> {
                (first as JobInfoSchedulerService).jobFinished(second as JobParameters, false)
            }
            19 -> (first as AccessTokenManager).refreshCurrentAccessToken(
                second as AccessToken.AccessTokenRefreshCallback,
            )
            20 -> FacebookSdk.publishInstallAsync(first as Context, second as String)
            21 -> {
                val batch = second as GraphRequestBatch
                // Each request's own callback gets its response first, in list order, and only
                // after that does every batch callback hear that the batch is done.
                for (pair in first as ArrayList<Pair<GraphRequest.Callback, GraphResponse>>) {
                    pair.first.onCompleted(pair.second)
                }
                for (callback in batch.callbacks) {
                    callback.onBatchCompleted(batch)
                }
            }
            // The stream does not hand out its batch, so the callback gets a new one with the stream's progress.
            22 -> (first as GraphRequestBatch.OnProgressCallback).onBatchProgress(
                GraphRequestBatch(),
                (second as ProgressOutputStream).batchProgress,
                second.maxProgress,
            )
            // The logger is built for the application id taken from the pair, and only the event's
            // name is passed to logEvent.
            23 -> AppEventsLogger.newLogger(FacebookSdk.getApplicationContext(), (first as AccessTokenAppIdPair).applicationId)
                .logEvent((second as AppEvent).name)
            24 -> AppEventsLogger.onContextStop()
            25 -> AppEventsLogger.initializeLib(first as Context, FacebookSdk.getApplicationId())
            26 -> AppEventsLogger.newLogger(FacebookSdk.getApplicationContext()).logEvent(first as String, second as Bundle)
            27 -> (first as ViewIndexer).schedule()
            28 -> ViewIndexer.sendToServerUnityInstance(first as String)
            else -> {
                (first as ScheduledFuture<*>).cancel(true)
                (second as TaskCompletionSource<*>).trySetCancelled()
            }
        }
    }
}
