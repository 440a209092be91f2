/*
 * Android's LoudnessCodecController sends codec loudness updates to this listener. It casts the
 * host's processor to LoudnessProcessor, which throws ClassCastException on a mismatch, and passes
 * the bundle back.
 */
package app.launcher;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Bundle;

public final class LoudnessUpdateListener implements LoudnessCodecController.OnLoudnessCodecUpdateListener {
    public final LoudnessHost host;

    public LoudnessUpdateListener(LoudnessHost loudnessHost) {
        this.host = loudnessHost;
    }

    @Override
    public final Bundle onLoudnessCodecUpdate(MediaCodec codec, Bundle mediaFormat) {
        ((LoudnessProcessor) this.host.processor).getClass();
        // The incoming bundle is returned unchanged, so the suggested parameters pass through as
        // given.
        return mediaFormat;
    }
}
