package app.room

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteDriver

/** Opens the connections of one database file through its driver. */
class ConnectionFactory(val driver: SQLiteDriver, val fileName: String)

/** A connection of the pool. */
class PooledConnection(val delegate: SQLiteConnection)
