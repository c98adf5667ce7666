@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package n0

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentMap
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

class StateMapStateRecord<K, V>(snapshotId: Long, var c: PersistentMap<K, V>)
    :StateRecord() {
    var d = 0

    // Copies the map and its modification count from another record
    override fun assign(value: StateRecord) {
        @Suppress("UNCHECKED_CAST")
        value as StateMapStateRecord<K, V>
        // Copies c and d under one lock shared by all records, so they are read and written as a pair.
        synchronized(StateMapStateRecord::class) {
            c = value.c
            d = value.d
        }
    }

    override fun create(): StateRecord =
        StateMapStateRecord(Snapshot.current.id.toLong(), c)

    /**
     * The new record shares map c and starts with d at zero.
     */
    fun c(snapshotId: Long): StateRecord =
        StateMapStateRecord(snapshotId, c)
}
