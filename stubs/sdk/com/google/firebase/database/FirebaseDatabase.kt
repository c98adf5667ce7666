// Stand-in for the Firebase Realtime Database (com.google.firebase:firebase-database is not
// served here): one in-memory tree for the process, with the reference and listener calls the
// app makes. Values are plain objects, maps and numbers; push() makes ordered child keys.
package com.google.firebase.database

class FirebaseDatabase private constructor() {
    internal val root = HashMap<String, Any?>()
    internal val listeners = HashMap<String, MutableList<ValueEventListener>>()

    fun getReference(path: String): DatabaseReference = DatabaseReference(this, path.trim('/'))

    companion object {
        private val shared by lazy { FirebaseDatabase() }

        @JvmStatic
        fun getInstance(): FirebaseDatabase = shared
    }
}

class DatabaseReference internal constructor(private val database: FirebaseDatabase, val path: String) {
    val key: String get() = path.substringAfterLast('/')

    fun child(name: String) = DatabaseReference(database, if (path.isEmpty()) name else "$path/$name")

    fun push(): DatabaseReference = synchronized(database) { child("-%012d".format(++pushCount)) }

    fun setValue(value: Any?) {
        val listeners = synchronized(database) {
            database.root[path] = value
            // Unlike the real database, a listener on a parent path is told of a change below it
            // with a snapshot of only its own exact path's value, not the children.
            database.listeners.filterKeys { path == it || path.startsWith("$it/") || it.startsWith("$path/") }.values.flatten()
        }
        listeners.forEach { it.onDataChange(snapshot(it)) }
    }

    /** The children stored under this path, by key. */
    fun children(): Map<String, Any?> = synchronized(database) {
        database.root.filterKeys { it.startsWith("$path/") }.mapKeys { it.key.removePrefix("$path/") }
    }

    fun addValueEventListener(listener: ValueEventListener): ValueEventListener {
        synchronized(database) { database.listeners.getOrPut(path) { ArrayList() }.add(listener) }
        // Called at once on this thread, whereas the real database delivers events later on the
        // main thread.
        listener.onDataChange(snapshot(listener))
        return listener
    }

    fun removeEventListener(listener: ValueEventListener) {
        synchronized(database) { database.listeners[path]?.remove(listener) }
    }

    private fun snapshot(listener: ValueEventListener) = DataSnapshot(this, synchronized(database) { database.root[path] })

    private companion object {
        var pushCount = 0L
    }
}

class DataSnapshot internal constructor(val ref: DatabaseReference, private val value: Any?) {
    val key: String get() = ref.key

    fun exists() = value != null

    fun getValue(): Any? = value

    fun <T> getValue(type: Class<T>): T? = when {
        value == null -> null
        type == Int::class.javaObjectType || type == Integer::class.java -> type.cast((value as Number).toInt())
        type == Long::class.javaObjectType -> type.cast((value as Number).toLong())
        else -> type.cast(value)
    }
}

interface ValueEventListener {
    fun onDataChange(snapshot: DataSnapshot)
    fun onCancelled(error: DatabaseError)
}

class DatabaseError(val code: Int, val message: String) {
    fun toException() = DatabaseException(message)
}

class DatabaseException(message: String) : RuntimeException(message)
