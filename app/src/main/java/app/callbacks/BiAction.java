/*
 * Callback that takes a T and an R and returns nothing.
 */
package app.callbacks;

public interface BiAction<T, R> {
    void accept(T t, R r);
}
