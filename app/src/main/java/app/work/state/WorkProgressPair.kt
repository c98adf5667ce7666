/*
 * Pairs a work spec id with its progress Data in two read-only fields.
 */
package app.work.state

class WorkProgressPair constructor(@JvmField val workSpecId: String, @JvmField val progress: androidx.work.Data)
