/*
 * Keeps a download counter in Firebase Realtime Database. Callers can stream the counter's values
 * or write to it. A separate reference marks where each download's record goes, and the interface
 * lets callers refresh the counter and wait for the call to return.
 */
package realtime

import app.download.TaskState
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emitAll

/** The downloads' records and their counter in the realtime database. */
interface RealtimeDatabaseRepository {
    /** Reads the counter again and tells when that is done. */
    suspend fun fetchLatest(): TaskState
}

class RealtimeDatabaseRepositoryImpl : RealtimeDatabaseRepository {
    private val database = FirebaseDatabase.getInstance()

    /** Where each download's record is pushed. */
    val client: DatabaseReference = database.getReference("downloads")
    /**
     * downloadCount holds the single counter that every method below reads or writes.
     */
    private val counter: DatabaseReference = database.getReference("downloadCount")

    /** Emits the counter now and at every change, until the collector stops. */
    suspend fun realtimeFlowBlock(collector: FlowCollector<Int>) = collector.emitAll(callbackFlow {
        // callbackFlow turns the Firebase listener into a flow. Each change is offered with
        // trySend, which fails rather than suspends when the buffer is full, and a missing or null
        // value reads as 0.
        val listener = counter.addValueEventListener(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                trySend(snapshot.getValue(Int::class.javaObjectType) ?: 0)
            }

            // A cancelled listen ends the flow, with the database error as the exception.
            override fun onCancelled(error: DatabaseError) {
                close(error.toException())
            }
        })
        // awaitClose keeps the producer alive until collection stops, then removes the listener so
        // Firebase stops calling it.
        awaitClose { counter.removeEventListener(listener) }
    })

    /** Counts one more download. */
    fun updateRealtime() = synchronized(this) {
        counter.setValue(currentCount() + 1)
    }

    override suspend fun fetchLatest(): TaskState {
        counter.setValue(currentCount())
        // Completed is returned once setValue has been called; the write's Task is not awaited.
        return TaskState.Completed.INSTANCE
    }

    private fun currentCount(): Int {
        var count = 0
        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                count = snapshot.getValue(Int::class.javaObjectType) ?: 0
            }

            override fun onCancelled(error: DatabaseError) = Unit
        }
        counter.addValueEventListener(listener)
        counter.removeEventListener(listener)
        return count
    }
}
