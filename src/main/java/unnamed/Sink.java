/*
 * A byte destination that takes counted writes from an okio Buffer and supports flush, close and a
 * timeout.
 */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
