/*
 * An immutable pair handed to the provider; both fields are fixed at construction.
 */
package app.di;

/**
 * Hands the application to the lazy component provider, which builds the singleton component
 * from it; kind tells the call site.
 */
public final class ApplicationHolder {
    public final Object application;
    public final int kind;

    public ApplicationHolder(Object application, int kind) {
        this.application = application;
        this.kind = kind;
    }
}
