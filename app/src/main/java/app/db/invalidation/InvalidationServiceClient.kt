/*
 * Starts a one-time binding to a service and registers a table observer with the invalidation
 * tracker, so that the tracked tables are watched while the client is connected. The client shares
 * the tracker's database coroutine scope and owns the flow, connection callback and handler that
 * the other collaborators are built on. start is the only entry point, and only its first call has
 * any effect.
 */
package app.db.invalidation

import support.TableObserver
import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class InvalidationServiceClient(
    context: Context,
    val name: String,
    val invalidationTracker: InvalidationTracker,
) {

    val appContext: Context = context.applicationContext
    val coroutineScope: CoroutineScope = invalidationTracker.database.coroutineScope
    /**
     * Starts true and is cleared by the first start call, so later calls neither bind again nor
     * register again.
     */
    val bindingPending = AtomicBoolean(true)

    var observer: ServiceCallback? = null
    /**
     * With no replay or extra buffer, an emit waits until every active collector has taken the
     * value; with no collectors, the value is simply dropped.
     */
    val invalidationFlow = MutableSharedFlow<Unit>(
        onBufferOverflow = BufferOverflow.SUSPEND,
    )

    val tableObserver = TableObserver(this, invalidationTracker.tableNames)

    val stateChangeHandler = ServiceConnectionHandler(this)

    val serviceConnection = ServiceConnectionCallback(this, 0)

    var syncVersion = 0

    fun start(serviceIntent: Intent) {
        // compareAndSet makes the check and the clear a single atomic step, so two threads racing
        // into start cannot both bind.
        if (bindingPending.compareAndSet(true, false)) {
            appContext.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE)
            // Register the table observer with the tracker; only a newly added observer updates the observed tables
            val tableTracker = invalidationTracker.tableTracker
            val (resolvedNames, tableIds) = tableTracker.resolveTables(tableObserver.payload as Array<String>)
            val wrapper = ObserverWrapper(tableObserver, tableIds, resolvedNames)
            // The containment check and the insert run under one lock, so previous is null only
            // when this call actually added the wrapper; put returns null because the key was
            // absent.
            val previous = invalidationTracker.observerMapLock.withLock {
                if (invalidationTracker.observerMap.containsKey(tableObserver)) {
                    invalidationTracker.observerMap.getValue(tableObserver)
                } else {
                    invalidationTracker.observerMap.put(tableObserver, wrapper)
                }
            }
            if (previous == null) {
                tableTracker.observedTableStates.onObserverAdded(tableIds)
            }
        }
    }
}
