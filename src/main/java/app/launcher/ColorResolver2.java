/*
 * Static pass-throughs for Java callers: colour lookups that forward to ThemeAttrs, a boolean
 * preference builder, an activity liveness test and a child coroutine scope builder. They keep no
 * state and do not call each other.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

/**
 * The theme helpers as the Java files call them; colours come from ThemeAttrs.
 */
public final class ColorResolver2 {

    public static int resolveColor(Context context, int attr) {
        return ThemeAttrs.resolveColor(context, attr);
    }

    public static int resolveColor(Context context, int attr, TypedValue typedValue, int mask) {
        return ThemeAttrs.resolveColor(context, attr, typedValue, mask);
    }

    /**
     * resolve, resolveAttr and resolveAttrColor forward the same four arguments as the
     * four-argument resolveColor, so all four give the same colour for the same input.
     */
    public static int resolve(Context context, int attr, TypedValue typedValue, int mask) {
        return ThemeAttrs.resolveColor(context, attr, typedValue, mask);
    }

    public static int resolveAttr(Context context, int attr, TypedValue typedValue, int mask) {
        return ThemeAttrs.resolveColor(context, attr, typedValue, mask);
    }

    public static int resolveAttrColor(Context context, int attr, TypedValue typedValue, int mask) {
        return ThemeAttrs.resolveColor(context, attr, typedValue, mask);
    }

    public static PreferenceProperty createBooleanPreference(android.content.SharedPreferences preferences, String key, boolean defaultValue) {
        return new PreferenceProperty(preferences, key, defaultValue, 0);
    }

    public static boolean isDarkTheme(Context context) {
        return ThemeAttrs.isDarkTheme(context);
    }

    /** False once the activity is finishing or destroyed. */
    public static boolean isAlive(Activity activity) {
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    /** A child of scope with its own job, so that cancelling it leaves scope running. */
    public static kotlinx.coroutines.CoroutineScope createPreferenceKeys(kotlinx.coroutines.CoroutineScope scope) {
        kotlin.coroutines.CoroutineContext context = scope.getCoroutineContext();
        // plus replaces only the job element, keeping the dispatcher and the rest. Job(parent)
        // links the new job under the scope's job; if scope has no job, get yields null and the
        // new job has no parent.
        return kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context.plus(kotlinx.coroutines.JobKt.Job(context.get(kotlinx.coroutines.Job.Key))));
    }
}
