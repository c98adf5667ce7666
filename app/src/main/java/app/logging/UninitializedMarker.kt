/*
 * A sentinel and a replacement helper for lazy values.
 */
package app.logging

/** Marks a lazy value that is not computed yet; a computed null stays apart from it. */
object UninitializedMarker {
    /**
     * A fresh Any() is equal only to itself, so it cannot clash with a real value.
     */
    val value = Any()
}

/** What a computed lazy value is serialized as: an already initialized Lazy. */
fun LazyReplacement(value: Any?): Lazy<Any?> = lazyOf(value)
