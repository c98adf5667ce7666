/*
 * Walks a trie node's buffer of alternating keys and values two slots at a time, returning each
 * pair as a MutableEntry tied to one builder entries iterator.
 */
package collections.persistent;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class PersistentEntryIterator extends TrieNodeBaseIterator {
    public final PersistentHashMapBuilderEntriesIterator parent;

    public PersistentEntryIterator( PersistentHashMapBuilderEntriesIterator parent ) {
        this.parent = parent;
    }

    @Override
    public final Object next() {
        // Same two-slot stepping as EntryIterator, but each MutableEntry also receives parent.
        int c2 = getIndex();
        setIndex(c2 + 2);
        // After the step, getIndex() - 1 is the value slot following the key at c2; for example,
        // c2 0 gives index 2 and value slot 1.
        return new MutableEntry( this.parent, getBuffer()[c2], getBuffer()[getIndex() - 1] );
    }

}
