/*
 * Predicate that answers true or false for one value.
 */
package app.callbacks;

public interface Check<T> {
    boolean test(T t);
}
