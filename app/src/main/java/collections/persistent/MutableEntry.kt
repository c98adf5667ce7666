/*
 * Lets a map builder's entries iterator hand out entries that can be changed in place. The
 * file-wide suppressions give access to the library's internal entry and iterator types.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package collections.persistent

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator

/**
 * kotlinx.collections.immutable's entry of a map builder's entries iterator (private to its file
 * there): setValue writes the new value through to the builder.
 */
class MutableEntry<K, V>(
    private val parentIterator: PersistentHashMapBuilderEntriesIterator<K, V>,
    key: K,
    override var value: V,
) : MapEntry<K, V>(key, value), MutableMap.MutableEntry<K, V> {
    override fun setValue(newValue: V): V {
        // Updates the entry's own copy first so later reads see the new value, then writes it into
        // the builder under the same key, and returns the old value.
        val result = value
        value = newValue
        parentIterator.setValue(key, newValue)
        return result
    }
}
