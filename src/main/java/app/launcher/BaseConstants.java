/*
 * Holds one integer constant, zero, assigned in a static initializer.
 */
package app.launcher;

public abstract class BaseConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        BaseConstants.class.getClassLoader();
    }
}
