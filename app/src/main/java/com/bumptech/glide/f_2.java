package com.bumptech.glide;

/**
 * Hands the application to the lazy component provider, which builds the singleton component
 * from it; kind tells the call site.
 */
public final class f_2 {
    public final Object b;
    public final int kind;

    public f_2(Object b, int kind) {
        this.b = b;
        this.kind = kind;
    }
}
