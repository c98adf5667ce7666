/*
 * Declares a buffered byte reader on top of Source that can also serve as a ReadableByteChannel or
 * an InputStream, with reads for single values, byte strings and whole contents, plus searching,
 * comparing and skipping.
 */
package app.storage;

import okio.Buffer;
import okio.ByteString;

import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/**
 * readByte, readInt, readShort, skip, require and readByteString(long) declare EOFException;
 * request reports through its boolean result instead.
 */
public interface SourceStream extends Source, ReadableByteChannel {
    Buffer buffer();

    ByteString readByteString();

    String readString(Charset charset);

    byte readByte() throws EOFException;

    InputStream inputStream();

    long indexOf(ByteString byteString);

    ByteString readByteString(long byteCount) throws EOFException;

    byte[] readByteArray();

    long readAll(BufferedSink sink);

    boolean rangeEquals(long offset, ByteString byteString);

    /**
     * peek returns another SourceStream, so the whole read interface is available on it.
     */
    SourceStream peek();

    Buffer getBuffer();

    long indexOfElement(ByteString byteString);

    /**
     * The options arrive as a SegmentedByteString, the list view over ByteString segments, and the
     * choice comes back as an int.
     */
    int select(SegmentedByteString options);

    void require(long byteCount) throws EOFException;

    void skip(long byteCount) throws EOFException;

    boolean request(long byteCount);

    int readInt() throws EOFException;

    short readShort() throws EOFException;
}
