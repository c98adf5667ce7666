/*
 * Supplier-style interface returning one untyped value for each call of get.
 */
package util.function;

public interface ValueProvider {
    Object get();
}
