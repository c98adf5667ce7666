/*
 * Describes one toast to show, with Success, Error or Info as its kind, and names
 * toast.ToastManager here.
 */
package db

/** A message of the app's toast: its kind, text, optional title and seconds on screen. */
data class ToastMessage(
    val type: ToastType,
    val message: String,
    val title: String? = null,
    val durationSeconds: Int = 3,
)

enum class ToastType { Success, Error, Info }

typealias ToastManager = toast.ToastManager
