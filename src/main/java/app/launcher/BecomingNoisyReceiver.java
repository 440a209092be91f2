/*
 * Reacts to the system broadcast sent when audio output is about to become noisy, such as a
 * headset being unplugged, by posting work to a Handler instead of doing it inside onReceive.
 */
package app.launcher;

import android.content.BroadcastReceiver;
import android.os.Handler;
import android.content.Context;
import android.content.Intent;

public final class BecomingNoisyReceiver extends BroadcastReceiver {
    public final PreferenceEditor host;
    public final Handler scheduler;
    public final NoisyCallback callback;

    public BecomingNoisyReceiver(PreferenceEditor host, Handler scheduler, NoisyCallback noisyCallback) {
        this.host = host;
        this.scheduler = scheduler;
        this.callback = noisyCallback;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            // The task runs later on the scheduler's thread and is given this receiver, so it can
            // reach host and callback through it.
            this.scheduler.post(new NoisyAudioTask(4, this));
        }
    }
}
