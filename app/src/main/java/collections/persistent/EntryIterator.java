/*
 * Iterates a trie buffer laid out as alternating key and value slots, returning one MapEntry per
 * pair.
 */
package collections.persistent;

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class EntryIterator extends TrieNodeBaseIterator {

    @Override
    public final Object next() {
        int c2 = getIndex();
        setIndex(c2 + 2);
        // After the index moves from c2 to c2 + 2, getIndex() - 1 is c2 + 1, the value slot right
        // after key slot c2.
        return new MapEntry( getBuffer()[c2], getBuffer()[getIndex() - 1] );
    }

}
