/*
 * Wraps MediaCodec operations behind an interface. Input buffers are dequeued by index, filled and
 * queued as plain or secure buffers; output buffers are dequeued with their BufferInfo and then
 * released. start, flush and stop control the lifecycle, and callers can set a callback, an output
 * surface, parameters and scaling.
 */
package app.launcher;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.os.Handler;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecAdapter {
    int dequeueInputBufferIndex();

    int dequeueOutputBuffer(MediaCodec.BufferInfo bufferInfo);

    void flush();

    ByteBuffer getInputBuffer(int index);

    MediaFormat getOutputFormat();

    ByteBuffer getOutputBuffer(int index);

    void queueInputBuffer(int index, int size, long timeUs, int flags);

    void queueSecureInputBuffer(int index, SecureBufferInfo info, long timeUs, int flags);

    void releaseBuffer(int index);

    void setCallback(FrameRenderListener listener, Handler handler);

    void setOutputSurface(Surface surface);

    void setParameters(Bundle bundle);

    void setTimestamp(int index, long timeNs);

    void setVideoScalingMode(int mode);

    void start();

    void stop();

    boolean scheduleStop(DelayedStop delayedStop);
}
