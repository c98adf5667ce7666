/*
 * Immutable hash map over a kotlinx TrieNode root plus a cached entry count. Lookups hash the key
 * and query the node from shift 0. put never modifies this map: it builds a new one from the
 * node's modification result. The key, value and entry views and the builder each wrap a freshly
 * made library map over this node and size.
 */
package collections.persistent;

import kotlinx.collections.immutable.ImmutableCollection;
import kotlinx.collections.immutable.ImmutableMap;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.collections.immutable.PersistentMap;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapEntries;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapKeys;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapValues;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;

import kotlin.collections.AbstractMap;

public class PersistentHashMap extends AbstractMap implements ImmutableMap {
    /**
     * Holds the library PersistentHashMap's Companion object.
     */
    public static final kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap.Companion emptyNode;
    public static final PersistentHashMap EMPTY;
    public final TrieNode node;
    /**
     * Cached count kept in step by put: the new size is this.size plus the result's sizeDelta, so
     * size 3 with delta 1 gives 4.
     */
    public final int size;

    static {
        emptyNode = kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap.Companion;
        TrieNode.Companion.getClass();
        // Shared empty map built on the library's empty trie node with size 0.
        EMPTY = new PersistentHashMap( TrieNode.Companion.getEMPTY$kotlinx_collections_immutable(), 0 );
    }

    public PersistentHashMap( final TrieNode node, final int size ) {
        this.node = node;
        this.size = size;
    }

    public PersistentMap.Builder builder() {
        return this.createBuilder();
    }

    @Override
    public final ImmutableSet getKeys() {
        return new PersistentHashMapKeys( this.library() );
    }

    @Override
    public final ImmutableSet getEntries() {
        return new PersistentHashMapEntries( this.library() );
    }

    @Override
    public boolean containsKey( final Object key ) {
        // A null key hashes to 0 here as in get and put, so a null key is looked up under the same
        // hash it was stored with.
        int e = key != null ? key.hashCode() : 0;
        return this.node.containsKey( e, key, 0 );
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final ImmutableCollection getValues() {
        return new PersistentHashMapValues( this.library() );
    }

    @Override
    public Object get( final Object key ) {
        int e = key != null ? key.hashCode() : 0;
        return this.node.get( e, key, 0 );
    }

    public PersistentHashMapBuilder createBuilder() {
        return new PersistentHashMapBuilder( this.library() );
    }

    // Returns this map itself when the node reports no change
    public final PersistentHashMap put( final Object key, final Object mutator ) {
        // The node is given the key's hash and shift 0, so the insert starts at the root level of
        // the trie.
        int e = key != null ? key.hashCode() : 0;
        final TrieNode.ModificationResult result = this.node.put( e, key, mutator, 0 );
        return result == null ? this : new PersistentHashMap( result.getNode(), this.size + result.getSizeDelta() );
    }

    /** The library's own map over the same node, which its key, value and entry views and its builder take. */
    private kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap library() {
        return new kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap( this.node, this.size );
    }

}
