/*
 * Declares an empty RangeHelper class with no fields or methods.
 */
package util.range;

public class RangeHelper {
}
