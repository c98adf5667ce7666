/*
 * Adapts one stored object to many callback interfaces: each override casts target to the type
 * that callback expects and hands the event to it, and the overrides that have more than one
 * behaviour branch on kind. Both fields are fixed at construction, so a given instance always
 * takes the same branch of every switch. A caller must pair kind with a target of the type that
 * branch casts to, otherwise Class.cast throws ClassCastException when the callback fires. The
 * only shared mutable state touched here is the global observer list, which onCancelled rewrites
 * under its lock.
 */
package com.google.firebase.crashlytics.internal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import A4.SwitchedFunction

import Fa.Owner

import b7.ReviewFlowInfo
import b7.ReviewManagerWrapper

import b8.DeferredHandler
import util.function.ValueProvider

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.messaging.F_2
import com.google.firebase.messaging.H_2

import E5.ResultCallback

import h1.DialogArgumentsHolder

import util.comparators.EntryDispatcher

import i3.EncodedSample
import i3.EntryEncoder
import i3.SampleWriter
import i3.TimedEntry

import L2.DialogArguments
import L2.MixpanelMetaData

import m8.ResultData
import m8.StorageData

import N1.ResultForwarder

import n0.GlobalObservers

import O4.ServiceConnectionCallback

import o6.EarnedReward

import T5.HomeEvent

import Y3.OpenHelper
import Y3.OpenHelperConfiguration
import Y3.OpenHelperFactory

import Z3.DefaultOpenHelperFactory

import q2.DialogCallbackHandler
import q2.DialogContent
import q2.DialogSettings
import q2.DialogSize

import q8.SessionEvent
import q8.SessionEvents

import s2.DialogText

import t2.EventLoggedListener
import t2.HomeUiState
import t2.ValueConsumer

import evnetix.video.downloader.no.watermark.video.downloader.ui.home.HomeActivity

import u2.MixpanelConfigBuilder

import ua.AdLoadingState

import app.billing.BillingObserver

import x2.DialogController

import x8.InstanceAllocator
import x8.MixpanelConfigChecker

import xa.RewardedAdManager

import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

import kotlin.text.Charsets

import okhttp3.EventListener

/**
 * Callback adapter for several listener interfaces; [kind] selects the behaviour
 * and [target] is the object it acts on.
 */
class a_2(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : DeferredHandler, Continuation<Any?, Any?>, OnCompleteListener<Any?>, EventLoggedListener, OpenHelperFactory,
    EventListener.Factory, SuccessContinuation<Any?, Any?>, ResultCallback, MixpanelConfigBuilder,
    OnSuccessListener<Any?>, ServiceConnectionCallback, ValueConsumer, MixpanelConfigChecker, HomeEvent {

    /**
     * Stores the rewarded ad manager as target with kind 29, the object onUserEarnedReward later
     * casts target back to.
     */
    constructor(owner: Owner?, rewardedAdManager: RewardedAdManager?) : this(rewardedAdManager, 29)

    /**
     * Kind 16 matches no explicit branch in this class, so every override that switches on kind
     * takes its else path for such an instance.
     */
    constructor(function: Function2<*, *, *>?) : this(function, 16)

    override fun acknowledgePurchase(billingResult: BillingResult, purchases: List<Purchase?>) {
        // Purchases are acknowledged in list order; a null entry fails the !! check with
        // NullPointerException, and later purchases in the list are not acknowledged.
        for (purchase in purchases) {
            BillingObserver::class.java.cast(target).acknowledgePurchase(purchase!!)
        }
    }

    override fun accept(value: Any?) {
        // The value must be a TimedEntry or the cast throws; kind 10 treats target as a
        // SampleWriter, and every other kind forwards the entry to an EntryDispatcher.Callback.
        val logEvent = value as TimedEntry
        when (this.kind) {
            10 -> {
                val session = SampleWriter::class.java.cast(this.target)
                val appQuality = EntryEncoder.encode(logEvent.items, logEvent.duration)
                val newTimedEvent = EncodedSample(logEvent.startTime, appQuality)
                // The encoded sample is always kept in the writer's list, whether or not it is
                // written below.
                session.samples.add(newTimedEvent)
                // -9223372036854775807L marks an unset start time.
                if (session.outputStartTime == -9223372036854775807L || logEvent.startTime >= session.outputStartTime) {
                    // Written only when no start time is set or the entry starts at or after it,
                    // e.g. with outputStartTime 1000 an entry at 999 stays listed but unwritten,
                    // while one at 1000 is written.
                    session.writeSample(newTimedEvent)
                }
            }
            else -> {
                val disposable = EntryDispatcher.Callback::class.java.cast(this.target)
                disposable.onEntry(logEvent)
            }
        }
    }

    /**
     * Encodes a SessionEvent with the shared encoder, logs its type name, and returns the encoded
     * text as UTF-8 bytes; any other input type fails the cast.
     */
    override fun apply(value: Any?): Any {
        val sessionEvent = value as SessionEvent
        val crashlyticsReportJson = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent)
        Log.d("EventGDTLogger", "Session Event Type: ${sessionEvent.eventType.name}")
        return crashlyticsReportJson.toByteArray(Charsets.UTF_8)
    }

    override fun onEventLogged(time: Long, homeUiState: HomeUiState) {
        val holder = DialogArgumentsHolder::class.java.cast(target)
        // Target must be a DialogArgumentsHolder; its arguments are cast to an array of
        // DialogArguments and passed on with the time and UI state.
        MixpanelMetaData.dispatch(time, homeUiState, holder.arguments as Array<DialogArguments>)
    }

    /**
     * Target must be a Context; both require checks throw IllegalArgumentException before any
     * helper is built, so a missing callback or a null or empty name never reaches the factory.
     */
    override fun createOpenHelper(configuration: OpenHelperConfiguration): OpenHelper {
        val context = Context::class.java.cast(target)
        val callback = configuration.callback
        val openHelperFactory = DefaultOpenHelperFactory()
        require(callback != null) { "Must set a callback to create the configuration." }
        val databaseName = configuration.name
        require(!databaseName.isNullOrEmpty()) {
            "Must set a non-null database name to a configuration that uses the no backup directory."
        }
        // The new configuration copies the context, name and callback and adds two flags set to
        // true, and is what the default factory builds from.
        val helper = OpenHelperConfiguration(context, databaseName, callback, true, true)
        return openHelperFactory.create(helper)
    }

    /** Removes the first occurrence of [target] from the shared observer list. */
    fun onCancelled() {
        // Holding the lock across the read and the write keeps two concurrent removals from each
        // rewriting the list from the same stale copy and losing one removal.
        synchronized(GlobalObservers.lock) {
            val currentList = GlobalObservers.observers as List<*>
            val filteredList = mutableListOf<Any?>()
            var found = false
            for (item in currentList) {
                // Only the first equal item is dropped: [a, b, a] with target a becomes [b, a]; if
                // target is absent the list is copied unchanged.
                if (!found && item == target) {
                    found = true
                } else {
                    filteredList.add(item)
                }
            }
            // A new list replaces the old one instead of editing it, so code still holding the old
            // reference sees it unchanged.
            GlobalObservers.observers = filteredList
        }
    }

    override fun onConfigUpdated(configUpdate: ValueProvider?) {
        val consumer = CrashlyticsRemoteConfigListener::class.java.cast(target)
        RemoteConfigDeferredProxy.a(consumer, configUpdate)
    }

    override fun createInstance(): Any {
        // Kind 27 invokes a no-argument Constructor held in target; every other kind treats target
        // as a Class and asks the shared InstanceAllocator for an instance.
        return when (kind) {
            27 -> {
                val constructor = Constructor::class.java.cast(target)
                try {
                    constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '${A8.ReflectionStrings.describe(constructor)}' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // The invocation wrapper is unwrapped so the exception the constructor itself
                    // threw becomes the cause.
                    throw RuntimeException(
                        "Failed to invoke constructor '${A8.ReflectionStrings.describe(constructor)}' with no args",
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
            else -> {
                val clazz = Class::class.java.cast(target)
                try {
                    InstanceAllocator.instance.allocate(clazz)
                } catch (e: Exception) {
                    // Any allocation failure is rethrown as a RuntimeException naming the class.
                    throw RuntimeException(
                        "Unable to create instance of $clazz. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
        }
    }

    override fun invoke(arg: Any?) {
        // In every branch arg is the DialogCallbackHandler and target is the new value: content
        // for 21, size for 22, text for 23, the controller's current state content for 24,
        // settings otherwise.
        when (kind) {
            21 -> {
                val method = DialogCallbackHandler::class.java.cast(arg)
                method.onContentChanged(DialogContent::class.java.cast(target))
            }
            22 -> {
                val method = DialogCallbackHandler::class.java.cast(arg)
                method.onSizeChanged(DialogSize::class.java.cast(target))
            }
            23 -> {
                val method = DialogCallbackHandler::class.java.cast(arg)
                method.onTextChanged(DialogText::class.java.cast(target))
            }
            24 -> {
                val method = DialogCallbackHandler::class.java.cast(arg)
                val safePurchaseClick = DialogController::class.java.cast(target)
                val purchaseManager = safePurchaseClick.state.content
                method.onContentChanged(purchaseManager)
            }
            else -> {
                val method = DialogCallbackHandler::class.java.cast(arg)
                method.onSettingsChanged(DialogSettings::class.java.cast(target))
            }
        }
    }

    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            // Kinds 6, 7 and 8 act on target without checking whether the task succeeded.
            6 -> F_2.b(Intent::class.java.cast(target))
            7 -> {
                val wrapper = H_2::class.java.cast(target)
                wrapper.b.trySetResult(null)
            }
            8 -> {
                val future = ScheduledFuture::class.java.cast(target)
                // Passing false cancels the scheduled future without interrupting it if it is
                // already running.
                future.cancel(false)
            }
            else -> {
                // A failed review-info task is dropped without starting anything.
                if (task.isSuccessful) {
                    val reviewInfo = ReviewFlowInfo::class.java.cast(task.result)
                    val activity = HomeActivity::class.java.cast(target)
                    val reviewManager = activity.reviewManager
                    val wrapper = ReviewManagerWrapper::class.java.cast(reviewManager)
                    // A skipped review yields an already finished task; otherwise the dialog
                    // wrapper activity is started and the returned task completes only when the
                    // ResultForwarder built from the manager's handler sets the future.
                    val result: Task<Any?> =
                        if (reviewInfo!!.isSkipped()) Tasks.forResult(null)
                        else {
                            val future = TaskCompletionSource<Any?>()
                            val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                            intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent())
                            val windowFlags =
                                activity.window.decorView.windowSystemUiVisibility
                            intent.putExtra("window_flags", windowFlags)
                            val mgr = wrapper.handler
                            intent.putExtra("result_receiver", ResultForwarder(mgr, future, 2))
                            activity.startActivity(intent)
                            future.task
                        }
                    // The same completion listener is attached to whichever task the branch above
                    // produced.
                    result.addOnCompleteListener(com.facebook.login.widget.b_2(12))
                }
            }
        }
    }

    override fun onSuccess(userEarnedRewardListener: Any?) {
        val onSuccessListener = SwitchedFunction::class.java.cast(target)
        // The value is handed unchanged to the SwitchedFunction held in target.
        onSuccessListener.invoke(userEarnedRewardListener)
    }

    override fun onUserEarnedReward(reward: EarnedReward) {
        val type = RewardedAdManager::class.java.cast(target)
        // The reward's contents are not read; the manager's listener only receives the rewarded
        // state with a null second argument.
        type.stateListener.onStateChanged(AdLoadingState.REWARDED_AD_REWARDED, null)
    }

    override fun then(task: Task<Any?>): Any? {
        // Kinds 1 to 4 delegate to static helpers, passing target and the task; any other kind
        // parses a messaging response bundle.
        return when (kind) {
            1 ->
                SessionReportingCoordinator.b(
                    SessionReportingCoordinator::class.java.cast(target),
                    task
                )
            2 -> Utils.a(CountDownLatch::class.java.cast(target), task)
            3 -> CrashlyticsWorker.d(Runnable::class.java.cast(target), task)
            4 -> CrashlyticsWorker.e(SuccessContinuation::class.java.cast(target), task)
            else -> {
                // getResult with IOException rethrows a task failure of that type directly.
                val response = task.getResult(IOException::class.java)
                // A null result is reported as SERVICE_NOT_AVAILABLE.
                val data = Bundle::class.java.cast(response) ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in order registration_id, unregistered, error: a bundle holding
                // only error "X" throws IOException("X"), "RST" maps to INSTANCE_ID_RESET, and a
                // bundle with none of them is logged and reported as SERVICE_NOT_AVAILABLE.
                var registrationId = data.getString("registration_id")
                if (registrationId == null) {
                    registrationId = data.getString("unregistered")
                    if (registrationId == null) {
                        val error = data.getString("error")
                        if ("RST" == error) throw IOException("INSTANCE_ID_RESET")
                        if (error != null) throw IOException(error)
                        Log.w("FirebaseMessaging", "Unexpected response: $data", Throwable())
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                registrationId
            }
        }
    }

    override fun then(value: Any?): Task<Any?> {
        // Value must be StorageData or the cast throws; the returned task is already complete and
        // holds the ResultData from target.
        val storageData = StorageData::class.java.cast(value)
        val neuronsData = ResultData::class.java.cast(target)
        return Tasks.forResult<Any?>(neuronsData)
    }
}
