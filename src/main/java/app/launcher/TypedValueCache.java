package app.launcher;

import android.util.TypedValue;

/**
 * A TypedValue per thread for resource lookups, so each lookup needs no new one.
 */
public final class TypedValueCache {
    public static final ThreadLocal<TypedValue> threadLocal = new ThreadLocal<>();
}
