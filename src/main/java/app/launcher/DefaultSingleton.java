/*
 * Provides one shared JobFactory subclass instance, created when the class initializes.
 */
package app.launcher;

public final class DefaultSingleton extends JobFactory {

    public static final DefaultSingleton INSTANCE;

    static {
        INSTANCE = new DefaultSingleton();
    }
}
