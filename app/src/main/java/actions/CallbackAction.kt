/*
 * Adapts an optional Int callback to a no-argument action; a null callback makes invoke do
 * nothing.
 */
package actions

/** A remembered callback of a pager page; kind 10 reveals a hidden item, which it reports as page -1. */
class CallbackAction(val kind: Int, val callback: ((Int) -> Unit?)?) : () -> Unit {
    override fun invoke() {
        callback?.invoke(REVEAL)
    }

    companion object {
        const val REVEAL = -1
    }
}
