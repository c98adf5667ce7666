/*
 * Looks up result column indexes by name, throwing when the statement has no such column.
 */
package app.db

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement

object ContentHost {
    /** The index of a result column, by name. */
    fun columnIndexOf(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)
}
