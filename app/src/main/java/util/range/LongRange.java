/*
 * Models the closed long interval first..last, which is empty when first exceeds last. Every empty
 * range equals every other empty range and hashes to -1. A non-empty range compares and hashes by
 * both ends.
 */
package util.range;

import org.jetbrains.annotations.NotNull;

/**
 * A range of values of type `Long`.
 */
public final class LongRange extends LongProgression  {

    public LongRange(long start, long endInclusive) {
        super(start, endInclusive);
    }

    @NotNull
    public static final LongRangeCompanion EMPTY = new LongRangeCompanion(null);

    public boolean equals(Object other) {
        if (other instanceof LongRange) {
            // If both ranges are empty they are equal, so 5..1 equals 9..2.
            if (!isEmpty() || !((LongRange) other).isEmpty()) {
                return ((LongRange) other).first == first && last == ((LongRange) other).last;
            }
            else return true;
        }
        else return false;
    }

    public int hashCode() {
        if (isEmpty()) return -1;
        else {
            // Folds each long to 32 bits by XOR with its high half, then combines the two halves
            // as 31 * first + last.
            return (int) (31 * (first ^ (first >>> 32)) + (last ^ (last >>> 32)));
        }
    }

    public boolean isEmpty() {
        return first > last;
    }

    @Override
    public String toString() {
        return first+".."+last;
    }
}
