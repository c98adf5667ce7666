package i9;

/** Rejects a null result of a provider method. */
public final class d_2 {
    private d_2() {
    }

    public static <T> T a(T value) {
        return providers.Preconditions.checkNotNull(value);
    }
}
