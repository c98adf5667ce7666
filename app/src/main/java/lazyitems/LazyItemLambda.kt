/*
 * Looks up items[index] on every call, so an out-of-range index throws.
 */
package lazyitems

/** The key or content type of a list item: the selector applied to the item at an index. */
class LazyItemLambda(private val kind: Int, private val selector: (Any?) -> Any?, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = selector(items[index])
}
