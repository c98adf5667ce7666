package app.encoding;

import java.io.IOException;

/**
 * An interface for encoding an object into a given encoding context.
 */
public interface ObjectEncoder {

    /**
     * Failures while writing into ctx reach the caller as IOException.
     */
    void encode(Object object, Object ctx) throws IOException;
}
