package app.launcher;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.provider.Settings;
import android.view.HapticFeedbackConstants;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Haptic feedback for the launcher's views. Composed effects go straight to the vibrator, which does
 * not follow the system's touch feedback setting, so that setting is watched and kept in state.
 */
public final class AnimationHost implements ControllerRef {
    // Fallback view feedback per effect strength 1 (light), 2 (medium), 3 (strong).
    private static final int[] FALLBACKS = {HapticFeedbackConstants.CLOCK_TICK, HapticFeedbackConstants.VIRTUAL_KEY, HapticFeedbackConstants.LONG_PRESS};

    public final Vibrator vibrator;
    public final Set<Integer> primitives;
    public boolean state;

    public AnimationHost(Context context, SharedPreferences preferences) {
        Vibrator found;
        if (Build.VERSION.SDK_INT >= 31) {
            found = ApiHelper.getDefaultVibrator(ApiHelper.asVibratorManager(context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)));
        } else {
            found = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
        this.vibrator = found != null && found.hasVibrator() ? found : null;
        this.primitives = new HashSet<>();
        if (Build.VERSION.SDK_INT >= 30 && this.vibrator != null) {
            // Composition primitives CLICK (1) to LOW_TICK (8)
            int[] ids = {1, 2, 3, 4, 5, 6, 7, 8};
            boolean[] supported = ApiCompat2.checkPrimitivesSupported(this.vibrator, ids);
            for (int i = 0; i < ids.length; i++) {
                if (supported[i]) {
                    this.primitives.add(ids[i]);
                }
            }
        }
        ContentResolver contentResolver = context.getContentResolver();
        this.state = fromResolver(contentResolver);
        contentResolver.registerContentObserver(Settings.System.getUriFor(Settings.System.HAPTIC_FEEDBACK_ENABLED), false,
                new ShortcutChangeObserver(this, contentResolver, new Handler(Looper.getMainLooper())));
    }

    public static boolean fromResolver(ContentResolver contentResolver) {
        return Settings.System.getInt(contentResolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 1) != 0;
    }

    /**
     * An effect composed by {@code composition} (adding primitives to a {@link VibrationPlayer});
     * where the device can't play it, the view feedback for {@code strength} stands in.
     */
    public final AnimationTask createTask(int strength, Function1 composition) {
        VibrationEffect effect = null;
        if (Build.VERSION.SDK_INT >= 30 && !this.primitives.isEmpty()) {
            VibrationPlayer player = new VibrationPlayer(VibrationEffect.startComposition(), this.primitives);
            composition.invoke(player);
            if (player.supported) {
                effect = player.composition.compose();
            }
        }
        return new AnimationTask(this, FALLBACKS[strength - 1], effect);
    }

    public final void tick(View view) {
        view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK);
    }

    /** {@code confirm}: a firmer pulse for a confirmed choice or a check turned on. */
    public final void click(View view, boolean confirm) {
        if (confirm && Build.VERSION.SDK_INT >= 30) {
            view.performHapticFeedback(HapticFeedbackConstants.CONFIRM);
        } else {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }
}
