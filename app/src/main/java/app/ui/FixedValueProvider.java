/*
 * Returns the same long from every a() call; SurfaceKt remembers one for each text color.
 */
package app.ui;

import app.colorspace.H_2;

public final class FixedValueProvider implements H_2 {

    public final long value;

    public FixedValueProvider(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
