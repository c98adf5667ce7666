/*
 * A concurrent map lets threads add serializers for one class without locking. TypeKey, as a data
 * class, compares keys by KType equality.
 */
package serialcache

import java.util.concurrent.ConcurrentHashMap

/** The serializers made for one class, by list of type arguments. */
class CacheEntry {
    val serializers = ConcurrentHashMap<Any, Any>()
}

/** A type argument as a cache key. */
data class TypeKey(val type: kotlin.reflect.KType)
