/*
 * Holds no members; the private constructor stops instances being created outside the class.
 */
package serialization;

public final class Util {
    private Util() {}
}
