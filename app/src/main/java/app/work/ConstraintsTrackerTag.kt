package app.work

import androidx.work.Logger as r_2

/**
 * Computed once, when this file's top-level values are first used.
 */
val TAG: String = r_2.tagWithPrefix("WorkConstraintsTracker")
