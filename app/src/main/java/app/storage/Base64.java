package app.storage;

public abstract class Base64 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        // Reading Companion loads ByteString's static state before either alphabet is built.
        ByteString.Companion.getClass();
        STANDARD_ALPHABET = MixpanelMetaData.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").data;
        // The URL-safe alphabet is built but not kept.
        MixpanelMetaData.fromString("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
