/*
 * Declares a chained byte sink that is also a closable resource and an NIO writable channel; each
 * write returns the sink so calls can be chained.
 */
package app.launcher;

import java.nio.channels.WritableByteChannel;

public interface BufferedByteSink extends ResourceHandle, WritableByteChannel {
    BufferedByteSink writeByteString(ByteString byteString);

    BufferedByteSink writeUtf8(String string);

    BufferedByteSink write(byte[] bytes);

    BufferedByteSink writeByte(int value);

    BufferedByteSink writeShort(int value);

    BufferedByteSink writeInt(int value);

    BufferedByteSink writeLong(long value);

    @Override
    void flush();
}
