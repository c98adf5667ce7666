package collections.persistent;

import immutable.MapBuilderBase;
import immutable.PersistentMapBase;
import mutation.Mutator;
import shared.NodeUpdate;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.AbstractMap;

/**
 * put never alters this map's node or size; it returns either this map or a new one.
 */
public class PersistentHashMap extends AbstractMap implements PersistentMapBase {
    public static final PersistentHashMapCompanion emptyNode;
    public static final PersistentHashMap EMPTY;
    public final HashNode node;
    public final int size;

    static {
        emptyNode = new PersistentHashMapCompanion( 0 );
        HashNode.companion.getClass();
        EMPTY = new PersistentHashMap( HashNode.EMPTY, 0 );
    }

    public PersistentHashMap( final HashNode node, final int size ) {
        this.node = node;
        this.size = size;
    }

    @Override
    public MapBuilderBase builder() {
        return this.createBuilder();
    }

    @Override
    public final Set b() {
        return new MapSetView( this, 0 );
    }

    @Override
    public final Set c() {
        return new MapSetView( this, 1 );
    }

    @Override
    public boolean containsKey( final Object key ) {
        // A null key uses hash 0, so lookups accept null keys.
        int e = key != null ? key.hashCode() : 0;
        return this.node.containsKey( e, 0, key );
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final Collection getValues() {
        return new MapValues( this );
    }

    @Override
    public Object get( final Object key ) {
        int e = key != null ? key.hashCode() : 0;
        return this.node.get( e, 0, key );
    }

    public PersistentHashMapBuilder createBuilder() {
        return new PersistentHashMapBuilder( this );
    }

    // Returns this map itself when the node reports no change
    public final PersistentHashMap put( final Object key, final Mutator mutator ) {
        int e = key != null ? key.hashCode() : 0;
        final NodeUpdate result = this.node.put( key, e, 0, mutator );
        // A null update returns this map; otherwise size moves by sizeDelta, e.g. size 5 with
        // sizeDelta 1 gives 6.
        return result == null ? this : new PersistentHashMap( (HashNode) result.node, this.size + result.sizeDelta );
    }

}
