/*
 * Sink that is also a WritableByteChannel. It exposes its okio Buffer, an OutputStream view, and
 * write methods that return the sink itself so calls can be chained.
 */
package app.storage;

import okio.Buffer;
import okio.ByteString;

import java.io.OutputStream;
import java.nio.channels.WritableByteChannel;

public interface BufferedSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedSink write(int value, byte[] bytes, int count);

    BufferedSink write(ByteString byteString);

    BufferedSink write(byte[] bytes);

    long writeAll(Source source);

    BufferedSink writeByte(int value);

    BufferedSink writeInt(int value);

    BufferedSink writeShort(int value);

    BufferedSink writeUtf8(int from, int to, String text);

    BufferedSink writeUtf8(String text);

    @Override // app.storage.Sink, java.io.Flushable
    void flush();

    OutputStream outputStream();
}
