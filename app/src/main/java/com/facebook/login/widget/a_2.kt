/*
 * Bundles an integer selector with two untyped arguments into one Runnable, so that many unrelated
 * deferred actions can be posted to executors or handlers through a single class. These include
 * login button updates, Firebase task completion, billing callbacks, work tracking, remote-config
 * logging, network detection and player updates. Nothing happens at construction; run casts b and
 * c to the types its branch expects and performs that branch once. The class holds no mutable
 * state of its own, so any sharing or ordering lives in the objects passed in. Callers must pair
 * each selector with arguments of the matching types, because a mismatch only surfaces later as a
 * ClassCastException inside run.
 */
package com.facebook.login.widget

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.AudioManager
import android.media.metrics.NetworkEvent
import android.media.metrics.TrackChangeEvent
import android.net.ConnectivityManager
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.LongSparseArray
import android.view.View

import androidx.media3.exoplayer.ExoPlaybackException
import androidx.work.impl.workers.ConstraintTrackingWorker

import activity.BackDispatcher
import activity.HostActivity

import analytics.DialogLauncher
import analytics.EventLogger

import bundles.BundleUtils

import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.internal.FetchedAppSettings
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.j_2
import com.google.firebase.messaging.m_2
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper

import common.Checks
import common.ConditionLatch
import common.NetworkTypeObserver
import common.Platform
import common.ServiceCallback
import common.TelephonyDisplayCallback

import config.PersonalizationListener

import controller.ConstraintListener

import executor.SequentialExecutor

import fonts.FontResources

import foreground.MixpanelConfigChecker

import futures.Cancellation
import futures.ResultFuture

import inject.ValueProvider

import java.util.Arrays
import java.util.concurrent.Executor

import jobs.WorkResult

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.ExperimentalCoroutinesApi

import media.AudioManagerHolder

import metrics.MetricsListener

import model.WorkId

import nav.NavHostState

import pending.PendingResult

import playback.ServiceConnectionCallback

import player.HomeEvent
import player.MixpanelConfigBuilder
import player.PlaybackState
import player.PlayerImpl
import player.PlayerMessage
import player.PlaylistTimeline
import player.SourceHolder

import receiver.DispatchingReceiver

import remote.ConfigContainer

import state.ValueNotifier

import timeline.HomeBinding

import tracker.StateTracker

import translation.TranslationResponses
import translation.TranslationTarget

import work.ObserverWrapper
import work.WorkProcessor

/**
 * The fields are set once and only read in run, where a chooses the branch and b and c are cast to
 * that branch's argument types.
 */
class a_2(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?
) : Runnable {

    /**
     * Fixes the selector at 1 and stores the arguments swapped, so b holds the button and c the
     * string, which is the order branch 1 casts them back in.
     */
    constructor(c: String, b: LoginButton) : this(1, b, c)

    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun run() {
        // Every branch casts b and c without checking, so a wrong or null argument throws from run
        // on whichever thread executes it, not where the runnable was created.
        when (a) {
            0 -> LoginButton.b(b as LoginButton, c as FetchedAppSettings)
            1 -> {
                val button = b as LoginButton
                LoginButton.c(c as String, button)
            }
            2 -> UserMetadata.b(b as UserMetadata, c as List<*>)
            3 -> (b as j_2).a(c as Intent)
            4 -> {
                val completionSource = c as TaskCompletionSource<Any?>
                val messaging = b as FirebaseMessaging
                // Any exception from the call is routed into the completion source instead of
                // escaping run, so the task's listeners see a failure; a normal return fulfills
                // the task with the returned value.
                try {
                    completionSource.setResult(messaging.a())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            5 -> {
                val completionSource = c as TaskCompletionSource<Any?>
                val messaging = b as m_2
                // Same pattern as branch 4: success sets the result and an exception fails the
                // task instead of propagating.
                try {
                    completionSource.setResult(messaging.j())
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            6 -> {
                val dispatcher = c as Dispatcher
                Dispatcher.b(b as Runnable, dispatcher)
            }
            7 -> BillingWrapper.c(b as com.android.billingclient.api.a_2, c as BillingWrapper)
            8 -> BillingWrapper.d(b as (PurchasesError) -> Unit, c as PurchasesError)
            9 -> HostActivity.`_access$addObserverForBackInvoker`(b as HostActivity, c as BackDispatcher)
            10 -> (b as WorkProcessor).onExecuted(c as WorkId, false)
            11 -> {
                val wrapper = b as ObserverWrapper
                val future = c as ResultFuture
                // Cancellation is propagated only if the wrapper's future already holds a
                // Cancellation when run executes; otherwise future is left untouched and this
                // runnable does nothing further.
                if (wrapper.future.value is Cancellation) {
                    future.cancel(true)
                }
            }
            // resumeUndispatched resumes the continuation in the current thread without going
            // through the dispatcher's dispatch; it is experimental kotlinx.coroutines API, hence
            // the opt-in on run.
            12 -> with(b as CancellableContinuation<Unit>) {
                (c as CoroutineDispatcher).resumeUndispatched(Unit)
            }
            13 -> {
                val task = c as Runnable
                val executor = b as SequentialExecutor
                // scheduleNext runs whether the task completes or throws, so the sequential
                // executor still moves on to its next task, and any exception then propagates to
                // the caller.
                try {
                    task.run()
                } finally {
                    executor.scheduleNext()
                }
            }
            14 -> {
                val listener = b as PersonalizationListener
                val payload = c as ConfigContainer
                val personalization = listener.personalization
                // The logger comes from a provider at run time; when it yields null the whole
                // branch does nothing, so no event is logged and chosenVariants stays unchanged.
                val logger = (personalization.analyticsProvider as ValueProvider<*>).get() as DialogLauncher?
                if (logger != null) {
                    val metadata = payload.personalizationMetadata
                    // Both the personalization metadata and the fetched configs need at least one
                    // entry, and the metadata needs an isHelpUsGrowEnabled object with a non-empty
                    // choiceId, before anything is logged.
                    if (metadata.length() >= 1) {
                        val fetchedExperiment = payload.configs
                        if (fetchedExperiment.length() >= 1) {
                            val armMetadata = metadata.optJSONObject("isHelpUsGrowEnabled")
                            if (armMetadata != null) {
                                val choiceId = armMetadata.optString("choiceId")
                                if (!choiceId.isEmpty()) {
                                    val chosenVariants = personalization.chosenVariants as MutableMap<Any?, Any?>
                                    // Compare and store happen under the map's lock, so concurrent
                                    // runs with the same choiceId log at most once; e.g. with "A"
                                    // stored, payload "A" returns from run early, while payload
                                    // "B" stores "B" and logs.
                                    synchronized(chosenVariants) {
                                        if (choiceId == chosenVariants["isHelpUsGrowEnabled"]) return
                                        chosenVariants["isHelpUsGrowEnabled"] = choiceId
                                    }
                                    // The assignment event carries the arm key, the config value
                                    // for that key, the personalization id, the group and the arm
                                    // index, which falls back to -1 when armMetadata has no
                                    // armIndex.
                                    val params = BundleUtils.createStringBundle("arm_key", "isHelpUsGrowEnabled")
                                    params.putString("arm_value", fetchedExperiment.optString("isHelpUsGrowEnabled"))
                                    params.putString("personalization_id", armMetadata.optString("personalizationId"))
                                    params.putInt("arm_index", armMetadata.optInt("armIndex", -1))
                                    params.putString("group", armMetadata.optString("group"))
                                    val eventLogger = logger as EventLogger
                                    eventLogger.logEvent(params, "fp", "personalization_assignment")

                                    // Log the userProperty
                                    val userProperty = Bundle()
                                    userProperty.putString("_fpid", choiceId)

                                    // Sent only after the assignment event, and only for a
                                    // choiceId that differed from the stored one.
                                    eventLogger.logEvent(userProperty, "fp", "_fpc")
                                }
                            }
                        }
                    }
                }
            }
            15 -> {
                val listeners = b as List<ConstraintListener>
                val tracker = c as StateTracker
                // currentState is read again for each listener, so if the tracker changes mid-loop
                // later listeners can get a newer value; each listener stores the value before its
                // callback is invoked with it.
                for (listener in listeners) {
                    val state = tracker.currentState
                    listener.currentValue = state
                    listener.updateCallback(listener.callback, state)
                }
            }
            16 -> TranslationResponses.dispatch(b as TranslationTarget, c as LongSparseArray<*>)
            17 -> {
                // getSystemService may return null, which is stored as is; the latch is opened
                // only after this assignment, null included.
                AudioManagerHolder.audioManager = (b as Context).getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                (c as ConditionLatch).open()
            }
            18 -> {
                val observer = c as MetadataViewObserver
                MetadataViewObserver.a(b as View, observer)
            }
            19 -> {
                val notifier = b as ValueNotifier
                // The new value is always stored, but the player is notified only when it differs
                // from the previous one by equals, so reposting the same value reaches no renderer
                // or listener.
                val newValue = c
                val previous = notifier.value
                notifier.value = newValue
                if (previous != newValue) {
                    val listener = notifier.listener as MixpanelConfigBuilder
                    val value = newValue as Int
                    val player = listener.player
                    // verifyThread is called before anything is sent, so both renderer messages
                    // and the listener event go out only after that check.
                    player.verifyThread()
                    player.sendRendererMessage(1, 10, value)
                    player.sendRendererMessage(2, 10, value)
                    player.listeners.sendEvent(21, HomeEvent(value, 1))
                }
            }
            20 -> {
                val observer = b as NetworkTypeObserver
                // The observer is wrapped in a DispatchingReceiver with selector 6 and registered
                // for connectivity change broadcasts; this branch never unregisters it.
                val filter = IntentFilter()
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
                (c as Context).registerReceiver(DispatchingReceiver(observer, 6), filter)
            }
            21 -> {
                val observer = (b as DispatchingReceiver).target as NetworkTypeObserver
                val context = c as Context
                // A missing ConnectivityManager, or a SecurityException while reading the active
                // network, yields 0; no network, or one not connected, yields 1.
                val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager?
                // Map the active network onto the observer's network type constants
                val networkType = run {
                    if (connectivityManager == null) return@run 0
                    val activeNetworkInfo = try {
                        connectivityManager.activeNetworkInfo
                    } catch (e: SecurityException) {
                        return@run 0
                    }
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) return@run 1
                    // Type values are ConnectivityManager TYPE_ constants: Wi-Fi (1), WiMAX (6)
                    // and Ethernet (9) return at once, other unknown types give 8, and the mobile
                    // types 0, 4 and 5 fall through to the subtype mapping.
                    when (activeNetworkInfo.type) {
                        0, 4, 5 -> {}
                        1 -> return@run 2
                        6 -> return@run 5
                        9 -> return@run 7
                        else -> return@run 8
                    }
                    // Subtypes are TelephonyManager NETWORK_TYPE_ values grouped into the
                    // observer's codes; e.g. subtype 13 (LTE) gives 5, and subtype 20 (NR) gives 9
                    // on SDK 29 and later but 0 below it.
                    when (activeNetworkInfo.subtype) {
                        1, 2 -> 3
                        3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 14, 15, 17 -> 4
                        13 -> 5
                        18 -> 2
                        20 -> if (Platform.sdkInt >= 29) 9 else 0
                        else -> 6
                    }
                }
                // On SDK 31 and later a result of 5 leads to registering a telephony callback
                // built around the observer and unregistering it at once; this path reports no
                // type itself unless a call throws a RuntimeException, in which case 5 is
                // reported.
                if (Platform.sdkInt >= 31 && networkType == 5) {
                    try {
                        val telephonyManager = context.getSystemService("phone") as TelephonyManager
                        val callback = TelephonyDisplayCallback(observer)
                        telephonyManager.registerTelephonyCallback(observer.executor as Executor, callback)
                        telephonyManager.unregisterTelephonyCallback(callback)
                    } catch (e: RuntimeException) {
                        observer.updateNetworkType(5)
                    }
                } else {
                    observer.updateNetworkType(networkType)
                }
            }
            22 -> {
                val checker = b as MixpanelConfigChecker
                val future = c as ResultFuture
                // The worker's foreground-info future is chained into future only while the
                // checker's future is not cancelled; once it holds a Cancellation, future is
                // cancelled instead.
                if (checker.future.value !is Cancellation) {
                    future.setFuture(checker.worker.getForegroundInfoAsync())
                } else {
                    future.cancel(true)
                }
            }
            23 -> (b as FontResources.FontCallback).deliverTypeface(c as Typeface)
            24 -> NavHostState.onBitmapLoaded(b as NavHostState, c as Bitmap)
            25 -> {
                val worker = b as ConstraintTrackingWorker
                val innerFuture = c as PendingResult
                // Under worker.b's lock, worker.c decides the outcome: when set, d completes with
                // a Retry result and innerFuture is ignored; otherwise d follows innerFuture.
                synchronized(worker.b) {
                    if (worker.c) {
                        worker.d.set(WorkResult.Retry())
                    } else {
                        worker.d.setFuture(innerFuture)
                    }
                }
            }
            26 -> {
                val player = b as PlayerImpl
                val update = c as ServiceConnectionCallback
                // Acknowledgements are subtracted first and the update is applied only when the
                // count reaches exactly 0; e.g. 3 pending minus 1 leaves 2, so only the
                // discontinuity flag and reason are recorded until a later update brings the count
                // to 0.
                player.pendingOperationAcks -= update.operationAcks
                val remainingAcks = player.pendingOperationAcks
                if (update.positionDiscontinuity) {
                    player.pendingDiscontinuityReason = update.discontinuityReason
                    player.pendingDiscontinuity = true
                }
                if (remainingAcks == 0) {
                    val newTimeline = (update.playbackInfo as PlaybackState).timeline
                    // Masking values are reset only on a change from a non-empty to an empty
                    // timeline, not when the old timeline was already empty.
                    if (!player.playbackInfo.timeline.isEmpty() && newTimeline.isEmpty()) {
                        player.maskingWindowIndex = -1
                        player.maskingWindowPositionMs = 0L
                    }
                    if (!newTimeline.isEmpty()) {
                        // The playlist timeline holds one child per media source holder, in order;
                        // checkState requires equal counts before each holder gets the child at
                        // its index.
                        val timelines = Arrays.asList(*(newTimeline as PlaylistTimeline).timelines)
                        Checks.checkState(timelines.size == player.mediaSourceHolders.size)
                        for (index in 0 until timelines.size) {
                            (player.mediaSourceHolders[index] as SourceHolder).timeline = timelines[index] as HomeBinding
                        }
                    }
                    var positionChanged = true
                    var discontinuityPositionUs = -9223372036854775807L
                    // positionChanged ends false when no discontinuity is pending, or when the
                    // period is the same and its requested position equals the current one;
                    // discontinuityPositionUs then keeps its initial sentinel.
                    if (player.pendingDiscontinuity) {
                        val info = update.playbackInfo as PlaybackState
                        if (info.periodId == player.playbackInfo.periodId && info.requestedPositionUs == player.playbackInfo.positionUs) {
                            positionChanged = false
                        }
                        if (positionChanged) {
                            if (!newTimeline.isEmpty() && !info.periodId.isAd()) {
                                val requestedPositionUs = info.requestedPositionUs
                                val period = player.period
                                newTimeline.getPeriodByUid(info.periodId.periodUid, period)
                                // For non-ad periods the requested position is shifted by the
                                // period's offset in its window, e.g. 2,000,000 plus an offset of
                                // 500,000 gives 2,500,000; ads and empty timelines use the
                                // requested position unchanged.
                                discontinuityPositionUs = requestedPositionUs + period.positionInWindowUs
                            } else {
                                discontinuityPositionUs = info.requestedPositionUs
                            }
                        }
                    } else {
                        positionChanged = false
                    }
                    // The flag is cleared so this discontinuity is not reported again by a later
                    // update; pendingDiscontinuityReason is kept and passed as is.
                    player.pendingDiscontinuity = false
                    player.updatePlaybackInfo(
                        update.playbackInfo as PlaybackState,
                        1,
                        positionChanged,
                        player.pendingDiscontinuityReason,
                        discontinuityPositionUs,
                        -1,
                        false
                    )
                }
            }
            27 -> {
                val message = c as PlayerMessage
                try {
                    // The empty block only acquires and releases the message's monitor before
                    // delivery.
                    synchronized(message) {}
                    try {
                        // markAsProcessed runs whether handleMessage returns or throws; an
                        // ExoPlaybackException is then logged and rethrown wrapped in a
                        // RuntimeException.
                        message.target.handleMessage(message.type, message.payload)
                    } finally {
                        message.markAsProcessed(true)
                    }
                } catch (e: ExoPlaybackException) {
                    ServiceCallback.log("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            // Selector 28 and every value not matched above forward a metrics event to the
            // listener's playback session: a track change here, a network event in the else
            // branch.
            28 -> (b as MetricsListener).playbackSession.reportTrackChangeEvent(c as TrackChangeEvent)
            else -> (b as MetricsListener).playbackSession.reportNetworkEvent(c as NetworkEvent)
        }
    }
}
