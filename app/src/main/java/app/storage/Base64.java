/*
 * Holds the 64-character standard Base64 alphabet as its UTF-8 bytes, taken from an okio
 * ByteString.
 */
package app.storage;

import okio.ByteString;

public abstract class Base64 {
    public static final byte[] STANDARD_ALPHABET;

    static {
        ByteString.Companion.getClass();
        STANDARD_ALPHABET = ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").getData$okio();
        // The URL-safe alphabet is built but not kept.
        ByteString.encodeUtf8("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
