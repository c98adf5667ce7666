package app.stub;

// simple container class that should not really be instantiated
public final class NoInstancesHolder extends MathUtils {
    /**
     * Private constructor blocks instantiation from any other class.
     */
    private NoInstancesHolder() {}
}
