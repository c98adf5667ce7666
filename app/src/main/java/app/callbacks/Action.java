/*
 * Callback that takes one value of type T and returns nothing.
 */
package app.callbacks;

public interface Action<T> {
    void accept(T t);
}
