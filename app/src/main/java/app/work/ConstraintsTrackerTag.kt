package app.work

import j4.r_2

/**
 * Computed once, when this file's top-level values are first used.
 */
val TAG: String = r_2.tagWithPrefix("WorkConstraintsTracker")
