/*
 * Names the support-library SQLite database interface for this package's code.
 */
package app.db.framework

typealias DatabaseConnection = androidx.sqlite.db.SupportSQLiteDatabase
