/*
 * Names the androidx.sqlite prepared statement type for this package.
 */
package app.db.statement

typealias DatabaseStatement = androidx.sqlite.SQLiteStatement
