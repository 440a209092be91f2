/*
 * Drives a frame reader until the stream ends, then closes the connection handler with codes that
 * depend on how reading stopped. The first frame is read with the flag set to true, and a false
 * result fails with a missing SETTINGS preface. Every exit path closes the reader quietly.
 */
package app.launcher;

import java.io.IOException;

public final class ConnectionReader implements LazyProvider2 {
    public final ConnectionHandler handler;
    public final FrameReader reader;

    public ConnectionReader(ConnectionHandler connectionHandler, FrameReader frameReader) {
        this.handler = connectionHandler;
        this.reader = frameReader;
    }

    @Override
    public final Object get() {
        FrameReader frameReader = this.reader;
        ConnectionHandler connectionHandler = this.handler;
        String str = "Required SETTINGS preface not received";
        try {
            if (!frameReader.nextFrame(true, this)) {
                throw new IOException(str);
            }
            // Reads the remaining frames with the flag false until nextFrame returns false, which
            // counts as a normal end.
            do {
            } while (frameReader.nextFrame(false, this));
        } catch (IOException e) {
            connectionHandler.close(2, 2, e);
            IoUtils.closeQuietly(frameReader);
            return UnitValue.INSTANCE;
        } catch (Throwable e) {
            connectionHandler.close(3, 3, null);
            IoUtils.closeQuietly(frameReader);
            throw e;
        }
        connectionHandler.close(1, 9, null);
        IoUtils.closeQuietly(frameReader);
        return UnitValue.INSTANCE;
    }
}
