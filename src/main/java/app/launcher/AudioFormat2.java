/*
 * Immutable description of an audio stream's sample rate, channel count and encoding, plus a frame
 * size derived from them. Equality and hashing use only the three constructor arguments, so
 * formats built from the same values compare equal.
 */
package app.launcher;

import java.util.Objects;

public final class AudioFormat2 {
    public static final AudioFormat2 NONE;
    public final int channelCount;
    public final int encoding;
    public final int frameSize;
    public final int sampleRate;


    public AudioFormat2(int sampleRate, int channelCount, int encoding) {

        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        // When MathUtils2.isPcmEncoding accepts the encoding, frameSize is
        // MathUtils2.bytesPerSample times channelCount; for example 2 and 2 give 4. Any other
        // encoding gets -1.
        this.frameSize = MathUtils2.isPcmEncoding(encoding) ? (MathUtils2.bytesPerSample(encoding) * channelCount) : -1;
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof AudioFormat2)) {
            return false;
        }

        // frameSize is left out because it follows from encoding and channelCount.
        return sampleRate == ((AudioFormat2) obj).sampleRate &&
                channelCount == ((AudioFormat2) obj).channelCount &&
                encoding == ((AudioFormat2) obj).encoding;
    }

    @Override
    public final int hashCode() {

        return Objects.hash(Integer.valueOf(sampleRate), Integer.valueOf(channelCount), Integer.valueOf(encoding));
    }

    @Override
    public final String toString() {

        StringBuilder builder = (new StringBuilder("AudioFormat[sampleRate=")).append(sampleRate).append(", channelCount=").append(channelCount).append(", encoding=");
        int encodingValue = encoding;
        return DialogActions.appendIntAndChar(builder, encodingValue, ']');
    }

    static {
        // NONE passes -1 for every constructor argument; its frameSize depends on whether
        // isPcmEncoding accepts -1.
        NONE = new AudioFormat2(-1, -1, -1);
    }
}
