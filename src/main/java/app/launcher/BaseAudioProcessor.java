/*
 * Shared state machine for media3 audio processors: configure records the input format and asks
 * the onConfigure hook for an output format, and the processor counts as active only when that
 * result is not NOT_SET. Subclasses write into the reusable direct buffer obtained from
 * replaceOutputBuffer, and getOutput hands that buffer out once before falling back to the empty
 * buffer. queueEndOfStream, flush and reset are final and call their empty hooks after updating
 * the shared fields, so subclasses extend them only through onQueueEndOfStream, onFlush and
 * onReset.
 */
package app.launcher;

import androidx.media3.common.audio.AudioProcessor;
import androidx.media3.common.audio.AudioProcessor.UnhandledAudioFormatException;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class BaseAudioProcessor implements AudioProcessor {
    public AudioFormat2 inputAudioFormat = AudioFormat2.NOT_SET;
    public boolean inputEnded;
    public AudioFormat2 outputAudioFormat = AudioFormat2.NOT_SET;
    public ByteBuffer outputBuffer = AudioProcessor.EMPTY_BUFFER;
    public AudioFormat2 pendingInputAudioFormat = AudioFormat2.NOT_SET;
    public AudioFormat2 pendingOutputAudioFormat = AudioFormat2.NOT_SET;
    public ByteBuffer buffer = AudioProcessor.EMPTY_BUFFER;

    public abstract AudioFormat2 onConfigure(AudioFormat2 audioFormat) throws UnhandledAudioFormatException;

    @Override
    public boolean isActive() {
        return this.outputAudioFormat != AudioFormat2.NOT_SET;
    }

    @Override
    public final AudioFormat2 configure(AudioFormat2 audioFormat) throws UnhandledAudioFormatException {
        this.inputAudioFormat = audioFormat;
        this.outputAudioFormat = onConfigure(audioFormat);
        return isActive() ? this.outputAudioFormat : AudioFormat2.NOT_SET;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer byteBuffer = this.outputBuffer;
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        return byteBuffer;
    }

    /**
     * The buffer is reallocated only when its capacity is below the request: a 4096-byte buffer
     * asked for 1024 bytes is cleared and reused, while a request for 8192 allocates a new
     * native-order direct buffer.
     */
    public final ByteBuffer replaceOutputBuffer(int i) {
        if (this.buffer.capacity() < i) {
            this.buffer = ByteBuffer.allocateDirect(i).order(ByteOrder.nativeOrder());
        } else {
            ((Buffer) this.buffer).clear();
        }
        // Publishing the buffer as output means the next getOutput call returns it and then resets
        // output to the empty buffer.
        this.outputBuffer = this.buffer;
        return this.buffer;
    }

    @Override
    public boolean isEnded() {
        // Ended only after end of stream was queued and the last pending output has been taken by
        // getOutput.
        return this.inputEnded && this.outputBuffer == AudioProcessor.EMPTY_BUFFER;
    }

    @Override
    public final void queueEndOfStream() {
        this.inputEnded = true;
        onQueueEndOfStream();
    }

    public void onQueueEndOfStream() {
    }

    @Override
    public final void flush() {
        this.outputBuffer = AudioProcessor.EMPTY_BUFFER;
        this.inputEnded = false;
        // Flush keeps the configured formats, copying them into the pending fields, while dropping
        // any pending output and the end-of-stream flag.
        this.pendingInputAudioFormat = this.inputAudioFormat;
        this.pendingOutputAudioFormat = this.outputAudioFormat;
        onFlush();
    }

    public void onFlush() {
    }

    @Override
    public final void reset() {
        flush();
        // Unlike flush, reset also drops the buffer and returns every format field to NOT_SET, so
        // isActive stays false until configure runs again.
        this.buffer = AudioProcessor.EMPTY_BUFFER;
        this.inputAudioFormat = AudioFormat2.NOT_SET;
        this.outputAudioFormat = AudioFormat2.NOT_SET;
        this.pendingInputAudioFormat = AudioFormat2.NOT_SET;
        this.pendingOutputAudioFormat = AudioFormat2.NOT_SET;
        onReset();
    }

    public void onReset() {
    }
}
