/*
 * Turns part of an array into a read-only set.
 */
package util.comparators;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** The first count elements of the array, as a read-only set. */
    public static <T> Set<T> fromArray(int count, Object[] elements) {
        // copyOf cuts the array at count, or pads it with nulls past the array's end. A negative
        // count throws NegativeArraySizeException.
        @SuppressWarnings("unchecked")
        T[] items = (T[]) Arrays.copyOf(elements, count);
        // Duplicates collapse in the order first seen: a count of 3 over [a, b, a] gives {a, b}.
        return Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(items)));
    }
}
