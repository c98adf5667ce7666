/*
 * Two pieces for opening SQLite: a plain settings holder, and a SQLiteOpenHelper. The helper
 * forwards creation and upgrades to a Callback and publishes the opened database to a DatabaseRef.
 */
package app.framework

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.holder.DatabaseRef

/** The settings a framework open helper is built from. */
class FrameworkOpenHelper(
    val context: Context,
    val name: String?,
    val callback: OpenHelper.Callback,
    val useNoBackupDirectory: Boolean,
    val allowDataLossOnRecovery: Boolean,
) {
    /**
     * Off unless it is set after construction.
     */
    var writeAheadLoggingEnabled = false
}

/** A SQLiteOpenHelper that keeps its open database in the ref and hands creation and upgrades to the callback. */
class OpenHelper(
    context: Context,
    name: String?,
    val dbRef: DatabaseRef,
    val callback: Callback,
    val allowDataLossOnRecovery: Boolean,
) : SQLiteOpenHelper(context, name, null, callback.version) {
    interface Callback {
        val version: Int

        fun onCreate(db: SQLiteDatabase)

        fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)

    /**
     * Android calls onOpen after onCreate or onUpgrade, so dbRef only receives a created,
     * up-to-date database.
     */
    override fun onOpen(db: SQLiteDatabase) {
        dbRef.db = db
    }
}
