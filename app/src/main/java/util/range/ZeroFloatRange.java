/*
 * Stands for the one float range 0.0..0.0. All instances are equal and share one hash and one
 * string. lessThanOrEqual casts both arguments to Number and compares them as floats.
 */
package util.range;

/**
 * A range of values of type `Float` from 0.0 to 0.0.
 */
public final class  ZeroFloatRange {
    public static boolean lessThanOrEqual(Comparable a, Comparable b) {
        return ((Number) a).floatValue() <= ((Number) b).floatValue();
    }


    public boolean equals(Object other) {
        return other instanceof ZeroFloatRange;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(0.0F) * 31 + Float.hashCode(0.0F));
    }

    @Override
    public String toString() {
        return "0.0..0.0";
    }
}
