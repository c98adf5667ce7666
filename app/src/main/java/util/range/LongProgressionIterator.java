/*
 * Steps a long progression from first toward end by step and yields end as its last value. The
 * value == end test is the only stop, so end must be reached in whole steps.
 */
package util.range;

import java.util.NoSuchElementException;

import kotlin.collections.LongIterator;

public final class LongProgressionIterator extends LongIterator {

    public final long end;
    public final long step;
    public boolean remaining;
    public long next;

    public LongProgressionIterator(long first, long end, long step) {

        this.step = step;
        this.end = end;
        remaining = step > 0 ? first <= end : first >= end;
        // When the range is empty, next is set to end so that the first nextLong call throws. For
        // example, first 5, end 3 and step 1 is empty.
        next = remaining ? first : end;

    }

    @Override
    public boolean hasNext() {
        return remaining;
    }

    @Override
    public long nextLong() {
        long value = next;
        if (value == end) {
            if (!remaining) throw new NoSuchElementException();
            remaining = false;
        } else {
            next += step;
        }
        return value;
    }
}
