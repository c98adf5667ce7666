/*
 * Names the androidx.sqlite connection interface in this package.
 */
package app.driver

typealias AndroidSQLiteConnection = androidx.sqlite.SQLiteConnection
