package app.launcher;

import timber.log.Timber;

public final class ContinuationRunner2 {

    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    private ContinuationRunner2() {
    }

    /**
     * True while less than window ms have passed from time to now.
     */
    public static boolean isWithin(long time, long window, long now) {
        return now - time < window;
    }

    public static boolean isWithinDay(long time, long window) {
        return isWithin(time, window, System.currentTimeMillis());
    }

    /**
     * True once more than age ms have passed since time.
     */
    public static boolean isOlderThan(long time, long age) {
        return System.currentTimeMillis() - time > age;
    }

    public static void log(String message) {
        Timber.Forest.d(message, new Object[0]);
    }

    /**
     * Degrees Celsius to degrees Fahrenheit.
     */
    public static float toFloat(float celsius) {
        return celsius * 9.0F / 5.0F + 32.0F;
    }

    public static Float convert(float celsius) {
        return toFloat(celsius);
    }
}
