/*
 * Holds the constraints-tracker log tag, built with WorkManager's tag prefix.
 */
package app.work

import androidx.work.Logger

val TAG: String = Logger.tagWithPrefix("WorkConstraintsTracker")
