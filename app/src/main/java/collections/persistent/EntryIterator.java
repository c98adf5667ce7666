package collections.persistent;

public final class EntryIterator extends NodeIterator {

    @Override
    public final Object next() {
        // Keys and values alternate in buffer: index 4 yields key 4, value 5.
        int c2 = this.index;
        this.index = c2 + 2;
        return new MapEntry( 0, this.buffer[c2], this.buffer[this.index - 1] );
    }

}
