/*
 * Declares a buffered byte sink that is both a Sink and a WritableByteChannel, and exposes its
 * okio Buffer and typed write methods. The write methods are declared to return a
 * BufferedByteSink, so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

import okio.Buffer;
import okio.ByteString;
import okio.Source;

public interface BufferedByteSink extends Sink, WritableByteChannel {
    Buffer buffer();

    BufferedByteSink write(byte[] source);

    BufferedByteSink write(byte[] source, int offset, int byteCount);

    long writeAll(Source source);

    BufferedByteSink writeUtf8(String string);

    BufferedByteSink writeByte(int b);

    BufferedByteSink writeShort(int s);

    BufferedByteSink writeInt(int i);

    BufferedByteSink writeLong(long v);

    BufferedByteSink writeDecimalLong(long v);

    BufferedByteSink writeByteString(ByteString byteString);

    BufferedByteSink emitCompleteSegments();

    BufferedByteSink emit();

    @Override
    void flush();
}
