package n0

class StateMapStateRecord<K, V>(snapshotId: Long, var c: g0.e_2<K, V>)
    :K_2(snapshotId) {
    var d = 0

    // Copies the map and its modification count from another record
    override fun a(value: K_2) {
        @Suppress("UNCHECKED_CAST")
        value as StateMapStateRecord<K, V>
        // Copies c and d under the A_2.b lock so they are read and written as a pair.
        synchronized(A_2.b) {
            c = value.c
            d = value.d
        }
    }

    override fun b(): K_2 =
        StateMapStateRecord(t.j().g(), c)

    /**
     * The new record shares map c and starts with d at zero.
     */
    override fun c(snapshotId: Long): K_2 =
        StateMapStateRecord(snapshotId, c)
}
