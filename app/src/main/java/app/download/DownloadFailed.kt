/*
 * A failed task state carrying its reason code, printed as DownloadFailed(code).
 */
package app.download

/** A download that ended without a file; code tells why (0: the page or the video failed). */
class DownloadFailed(val code: Int) : TaskState() {
    override fun toString() = "DownloadFailed($code)"
}
