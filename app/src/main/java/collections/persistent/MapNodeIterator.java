package collections.persistent;

/**
 * Adds nothing; passes builder and path straight to BuilderIteratorBase.
 */
public final class MapNodeIterator extends BuilderIteratorBase {

    public MapNodeIterator( final PersistentHashMapBuilder builder, final NodeIterator[] path ) {
        super( builder, path );
    }

}
