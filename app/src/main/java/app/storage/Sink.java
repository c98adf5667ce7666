/*
 * Destination for bytes written from an okio Buffer; it can be flushed and closed and carries a
 * Timeout.
 */
package app.storage;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable, AutoCloseable {
    @Override
    void close();

    @Override
    void flush();

    Timeout timeout();

    void write(Buffer buffer, long byteCount);
}
