/*
 * Abstract holder of a count and a value; increment reads getCount and writes it back plus one
 * through setCount.
 */
package serialization;

public abstract class Counter {
    public abstract int getCount();

    public abstract void setCount(int count);

    public abstract Object getValue();

    public static void increment(Counter counter) {
        counter.setCount(counter.getCount() + 1);
    }
}
