package contract

import androidx.activity.result.contract.ActivityResultContract

/** A contract for starting an activity for its result, as the result registry launches it. */
abstract class ResultContract : ActivityResultContract<Any?, Any?>()
