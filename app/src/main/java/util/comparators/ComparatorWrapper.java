/*
 * Adapts a plain Comparator into a Guava Ordering, so Ordering's helpers can use the comparator's
 * rules.
 */
package util.comparators;

import java.io.Serializable;

import java.util.Comparator;

import com.google.common.collect.Ordering;

/**
 * Every comparison, equality check, hash and string form goes to the wrapped Comparator.
 */
public final class ComparatorWrapper extends Ordering implements Serializable {
    /**
     * Serializing a wrapper also writes the wrapped comparator, which therefore has to be
     * Serializable as well.
     */
    private static final long serialVersionUID = 0L;
    public final Comparator comparator;

    /**
     * The comparator must be non-null, since compare, hashCode and toString call it directly.
     */
    public ComparatorWrapper(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return comparator.compare(obj, obj2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Two wrappers are equal when their comparators are equal, which keeps equals consistent
        // with hashCode.
        if (obj instanceof ComparatorWrapper) {
            ComparatorWrapper comparatorWrapper = (ComparatorWrapper) obj;
            return comparator.equals(comparatorWrapper.comparator);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return comparator.hashCode();
    }

    @Override
    public final String toString() {
        return comparator.toString();
    }
}
