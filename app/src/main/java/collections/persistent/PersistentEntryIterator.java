package collections.persistent;

public final class PersistentEntryIterator extends NodeIterator {
    public final BuilderEntriesIterator parent;

    public PersistentEntryIterator( BuilderEntriesIterator parent ) {
        this.parent = parent;
    }

    @Override
    public final Object next() {
        // Same two-slot stepping as EntryIterator, but each MutableEntry also receives parent.
        int c2 = this.index;
        this.index = c2 + 2;
        return new MutableEntry( this.parent, this.buffer[c2], this.buffer[this.index - 1] );
    }

}
