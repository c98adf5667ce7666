/*
 * Gives the library's builder-iterator base a public final subclass in this package, built from a
 * map builder and an array of trie node iterators; all iteration behaviour is inherited.
 */
package collections.persistent;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

/**
 * Adds nothing; passes builder and path straight to PersistentHashMapBuilderBaseIterator.
 */
public final class MapNodeIterator extends PersistentHashMapBuilderBaseIterator {

    public MapNodeIterator( final PersistentHashMapBuilder builder, final TrieNodeBaseIterator[] path ) {
        super( builder, path );
    }

}
