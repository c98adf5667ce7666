/*
 * Looks up a column of a query result by name, through Room's helper, which throws when the name
 * is absent.
 */
package storage

import androidx.sqlite.SQLiteStatement

object ContentHost {
    /** The index of a result column, by name. */
    fun getColumnIndexOrThrow(statement: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(statement, name)
}
