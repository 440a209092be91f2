package app.launcher;

import android.graphics.ColorFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.Calendar;

/**
 * Lottie helpers: looping playback of the loading animations, and recolouring named layers with
 * the theme's colours.
 */
public final class AnimationHelper {

    /** Colours every shape of the named layer (and its sublayers). */
    public static void addColor(LottieAnimationView view, String layerName, int color) {
        view.addValueCallback(new KeyPath(layerName, "**"), LottieProperty.COLOR_FILTER,
                new LottieValueCallback<ColorFilter>(new SimpleColorFilter(color)));
    }

    /** Plays the animation in a loop. */
    public static void start(LottieAnimationView view) {
        view.setRepeatCount(LottieDrawable.INFINITE);
        view.playAnimation();
    }

    public static void applyDefaults(LottieAnimationView view) {
        start(view);
    }

    /** Moves the calendar back to midnight of its day. */
    public static void setToStartOfDay(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
