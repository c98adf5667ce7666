/*
 * Gives Room's database, insert adapter, builder and configuration types local names, and holds an
 * opened database that stays null until one is set.
 */
package app.db.invalidation

typealias AppConfigurator = androidx.room.RoomDatabase
typealias EntityInsertionAdapter<T> = androidx.room.EntityInsertAdapter<T>
typealias DatabaseFactory = androidx.room.Room
typealias AppConfig = androidx.room.DatabaseConfiguration

/** Holds the database an open helper has opened. */
class DatabaseHolder(var database: androidx.sqlite.db.SupportSQLiteDatabase? = null)
