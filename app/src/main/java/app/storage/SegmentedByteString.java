/*
 * Exposes an array of okio ByteString segments as a random-access Kotlin list: the size is the
 * array length, and get returns the segment at that position.
 */
package app.storage;

import okio.ByteString;

import java.util.RandomAccess;

import kotlin.collections.AbstractList;

public final class SegmentedByteString extends AbstractList implements RandomAccess {
    public static final SegmentedByteStringCompanion Companion = new SegmentedByteStringCompanion(0);
    public final ByteString[] segments;
    public final int[] directory;

    public SegmentedByteString(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override // kotlin.collections.AbstractList
    public final int getSize() {
        return this.segments.length;
    }

    @Override // kotlin.collections.AbstractList, java.util.Collection, java.util.List
    public final boolean contains(Object obj) {
        // Anything that is not a ByteString is rejected at once, with false here and -1 from the
        // index searches below, before AbstractList's search runs over the segments.
        return obj instanceof ByteString ? super.contains((ByteString) obj) : false;
    }

    @Override // java.util.List
    public final Object get(int i) {
        // There is no bounds check here, so an index outside 0 to size minus 1 throws
        // ArrayIndexOutOfBoundsException from the array.
        return this.segments[i];
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final int indexOf(Object obj) {
        return obj instanceof ByteString ? super.indexOf((ByteString) obj) : -1;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final int lastIndexOf(Object obj) {
        return obj instanceof ByteString ? super.lastIndexOf((ByteString) obj) : -1;
    }
}
