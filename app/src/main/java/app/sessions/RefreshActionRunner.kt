/*
 * Runs one zero-argument action chosen by kind, casting receiver to the type that action expects,
 * so a mismatched receiver throws ClassCastException. The actions cover refresh requests, database
 * shutdown, content capture, focus and back dispatch. Every branch returns Unit except kind 4,
 * which returns a capture session wrapper or null, and kind 6, which returns the view's snapshot.
 */
package app.sessions

import android.os.Build
import android.os.RemoteException
import android.support.v4.media.session.a_2
import android.util.Log
import android.view.View
import app.db.invalidation.DatabaseHolder
import app.db.invalidation.TrackerSyncTask
import app.navigation.BackDispatcher
import app.ui.HostView
import app.ui.capture.ContentCaptureCompat
import app.ui.capture.ContentCaptureSessionCompat
import app.ui.config.UiFlags
import app.ui.focus.FocusInvalidator
import app.ui.focus.FocusOwner
import app.ui.focus.FocusState
import kotlinx.coroutines.cancel

class RefreshActionRunner(private val kind: Int, private val receiver: Any?) : Function0<Any?> {

    /**
     * Defaults kind to 0, so this form submits true to refreshRequests.
     */
    constructor(receiver: Any?) : this(0, receiver)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                (receiver as SessionRepository).refreshRequests.submit(true)
                return Unit
            }
            // Kinds 1 and 2 behave the same: both submit false instead of true.
            1, 2 -> {
                (receiver as SessionRepository).refreshRequests.submit(false)
                return Unit
            }
            3 -> {
                val database = receiver as DatabaseHolder
                // Cancels the database's coroutine scope before the invalidation client and the
                // connection pool are torn down.
                database.coroutineScope.cancel(null)
                val client = database.invalidationTracker().multiInstanceClient
                // Stops the multi-instance invalidation client only once
                if (client != null && client.stopped.compareAndSet(false, true)) {
                    val registry = client.registry
                    val observer = client.observer
                    val lock = registry.lock
                    // The observer is removed under the registry lock, and finally releases the
                    // lock even if remove throws.
                    lock.lock()
                    val wrapper = try {
                        registry.observers.remove(observer)
                    } finally {
                        lock.unlock()
                    }
                    if (wrapper != null) {
                        val tableTracker = registry.tableTracker
                        // A TrackerSyncTask goes to a_2.F only when releasing this observer's
                        // table ids returns true; a null wrapper skips this step.
                        if (tableTracker.observedCounts.release(wrapper.tableIds)) {
                            a_2.F(TrackerSyncTask(registry, null))
                        }
                    }
                    // A RemoteException here is logged and swallowed so that unbinding still runs;
                    // a null service skips the call.
                    try {
                        client.service?.unregisterCallback(client.callback, client.clientId)
                    } catch (e: RemoteException) {
                        Log.w("ROOM", "Cannot unregister multi-instance invalidation callback", e)
                    }
                    client.context.unbindService(client.serviceConnection)
                }
                // The pool is closed on every kind 3 call, even when the client is null or was
                // already stopped.
                database.connectionManager.pool.close()
                return Unit
            }
            4 -> {
                val view = receiver as View
                val sdk = Build.VERSION.SDK_INT
                // Below API 29 neither call runs and null is returned; on API 30 and above the
                // view is prepared before the session is fetched.
                if (sdk >= 30) {
                    ContentCaptureCompat.Api30Impl.prepare(view)
                }
                if (sdk >= 29) {
                    val session = ContentCaptureCompat.Api29Impl.getContentCaptureSession(view)
                    if (session != null) {
                        return ContentCaptureSessionCompat(session, view)
                    }
                }
                return null
            }
            5 -> {
                val view = receiver as HostView
                if (view.isFocused) {
                    view.clearFocus()
                } else if (view.hasFocus()) {
                    view.clearFocus()
                } else if (view.hasFocus()) {
                    view.findFocus()?.clearFocus()
                    view.clearFocus()
                }
                return Unit
            }
            6 -> return (receiver as HostView).snapshotState()
            7, 8 -> {
                (receiver as BackDispatcher).dispatch()
                return Unit
            }
            9, 10 -> {
                FocusInvalidator.invalidate(receiver as FocusInvalidator)
                return Unit
            }
            else -> {
                val owner = receiver as FocusOwner
                // Requests changes when the new-focus flag is on and no target is active, or,
                // whatever the flag, when the root focus node is Inactive.
                if (UiFlags.isNewFocusEnabled && owner.activeFocusTarget == null ||
                    owner.rootFocusNode.focusState() == FocusState.Inactive) {
                    owner.onRequestApplyChanges.invoke()
                }
                return Unit
            }
        }
    }
}
