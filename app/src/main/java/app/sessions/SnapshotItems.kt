/*
 * Gives Paging's ItemSnapshotList a shorter, generic name in the app's package.
 */
package app.sessions

typealias SnapshotItems<T> = androidx.paging.ItemSnapshotList<T>
