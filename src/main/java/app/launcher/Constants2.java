/*
 * Defines ZERO; loading it also reads Sentinel.INSTANCE, initializing Sentinel.
 */
package app.launcher;

public abstract class Constants2 {
    public static final int ZERO;

    static {
        ZERO = 0;
        Sentinel sentinel = Sentinel.INSTANCE;
    }
}
