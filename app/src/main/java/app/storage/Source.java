/*
 * Origin of bytes read into an okio Buffer; it can be closed and carries a Timeout.
 */
package app.storage;

import okio.Buffer;
import okio.Timeout;

import java.io.Closeable;

public interface Source extends Closeable, AutoCloseable {
    long read(Buffer buffer, long byteCount);

    Timeout timeout();
}
