package app.launcher;

import android.content.SharedPreferences;
import java.util.Collection;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Small shared helpers: hash steps of the data classes, string building, preference writes,
 * analytics events and launching work in a scope.
 */
public final class ActionDispatcher {

    private ActionDispatcher() {
    }

    // One step of a data class hash: (value hash + running hash) * multiplier.
    public static int combineHash(Object value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combine(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }

    // Linear step from before towards after by fraction, added to base.
    public static float interpolate(float after, float before, float fraction, float base) {
        return (after - before) * fraction + base;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder buildKey(int first, int second, String firstLabel, String secondLabel, String suffix) {
        StringBuilder sb = new StringBuilder(firstLabel);
        sb.append(first);
        sb.append(secondLabel);
        sb.append(second);
        sb.append(suffix);
        return sb;
    }

    public static String appendIntAndChar(StringBuilder sb, int value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static boolean hasKnownSize(Iterable iterable) {
        return iterable instanceof Collection;
    }

    public static boolean isNonNull(Object value) {
        return value != null;
    }

    public static void saveBoolean(SharedPreferences preferences, String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public static void setBoolean(SharedPreferences preferences, String key, boolean value) {
        saveBoolean(preferences, key, value);
    }

    public static void setFlag(SharedPreferences preferences, String key, boolean value) {
        saveBoolean(preferences, key, value);
    }

    // Analytics: an event with no parameters.
    public static void dispatch(Analytics3 analytics, String event) {
        analytics.logEvent(event, null);
    }

    public static void dispatch(Dispatcher analytics, String event) {
        analytics.logEvent(event, null);
    }

    public static void sendBundle(Analytics3 analytics, String event) {
        analytics.logEvent(event, null);
    }

    public static void sendBundle(Dispatcher analytics, String event) {
        analytics.logEvent(event, null);
    }

    public static void logEvent(Analytics3 analytics, String event) {
        analytics.logEvent(event, null);
    }

    public static void trackEvent(Analytics3 analytics, String event) {
        analytics.logEvent(event, null);
    }

    public static void record(Analytics3 analytics, String event) {
        analytics.logEvent(event, null);
    }

    public static void log(Analytics3 analytics, String event) {
        analytics.logEvent(event, null);
    }

    // Posts the dialog that configure fills in on the screen navigator.
    public static void dispatch(AuthService navigator, Function1 configure) {
        navigator.showDialog(configure);
    }

    // Shows the dialog that configure fills in; the same as dispatch.
    public static void launch(AuthService navigator, Function1 configure) {
        navigator.showDialog(configure);
    }

    // Starts the block in the scope and returns its job.
    public static Job dispatch(CoroutineScope scope, Function2 block) {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
