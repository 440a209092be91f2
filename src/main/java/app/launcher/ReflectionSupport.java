package app.launcher;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * The factory that Kotlin property references of the preference holders are made through (the
 * library keeps its own one private in kotlin.jvm.internal.Reflection).
 */
public final class ReflectionSupport {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private ReflectionSupport() {
    }
}
