/*
 * Base bookkeeping for result launchers: subclasses start activities in onLaunch, while the two
 * collections record each key's request code and which keys were launched.
 */
package activity.result

import contract.ResultContract

/** Keeps the request code of each registered key and which keys are launched; a host launches them. */
abstract class ActivityResultRegistry {
    @JvmField val keyToRequestCode = HashMap<String, Int>()
    @JvmField val launchedKeys = ArrayList<String>()

    /** Starts the contract's activity for the request code. */
    abstract fun onLaunch(requestCode: Int, contract: ResultContract, input: Any?)

    fun unregister(key: String) {
        // ArrayList.remove drops only the first occurrence, so a key listed twice stays listed
        // once.
        launchedKeys.remove(key)
        keyToRequestCode.remove(key)
    }
}
