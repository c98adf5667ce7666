/*
 * A mutable holder that OpenHelper.onOpen fills; it stays null until a database opens.
 */
package app.holder

import android.database.sqlite.SQLiteDatabase

/** The database an open helper has opened. */
class DatabaseRef {
    var db: SQLiteDatabase? = null
}
