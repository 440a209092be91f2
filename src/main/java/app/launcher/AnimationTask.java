/*
 * Plays one haptic effect: the composed vibration when there is one and the host's touch-feedback
 * setting is on, otherwise the view fallback.
 */
package app.launcher;

import android.os.VibrationEffect;
import android.view.View;

/** One haptic effect made by {@link AnimationHost#createTask}. */
public final class AnimationTask {
    public final AnimationHost host;
    public final int fallback;
    public final VibrationEffect effect;

    public AnimationTask(AnimationHost host, int fallback, VibrationEffect effect) {
        this.host = host;
        this.fallback = fallback;
        this.effect = effect;
    }

    public final void perform(View view) {
        if (this.effect != null && this.host.state) {
            this.host.vibrator.vibrate(this.effect);
        } else if (this.effect == null) {
            view.performHapticFeedback(this.fallback);
        }
    }
}
