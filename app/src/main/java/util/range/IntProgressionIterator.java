/*
 * Steps an int progression from first toward end by step and yields end as its last value. The
 * value == end test is the only stop, so end must be reached in whole steps.
 */
package util.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgressionIterator extends IntIterator {

    public final int end;
    public final int step;
    public boolean remaining;
    public int next;

    public IntProgressionIterator(int first, int end, int step) {

        this.step = step;
        this.end = end;
        remaining = step > 0 ? first <= end : first >= end;
        next = remaining ? first : end;

    }

    @Override
    public boolean hasNext() {
        return remaining;
    }

    @Override
    public int nextInt() {
        int value = next;
        // With first 1, end 5 and step 2, the iterator yields 1, 3 and 5. A further call finds
        // remaining false and throws.
        if (value == end) {
            if (!remaining) throw new NoSuchElementException();
            remaining = false;
        } else {
            next += step;
        }
        return value;
    }
}
