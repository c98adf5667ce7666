/*
 * A short app-side name for the AndroidX SQLite driver interface.
 */
package app.sqlite

typealias DatabaseDriver = androidx.sqlite.SQLiteDriver
