/*
 * Short app-side names for an AndroidX SQLite connection and its statement.
 */
package database

typealias DatabaseDriver = androidx.sqlite.SQLiteConnection
typealias DatabaseStatement = androidx.sqlite.SQLiteStatement
