/*
 * Singleton StateHandler whose invoke ignores the given State and always returns null.
 */
package app.launcher;

public final class NullStateHandler extends StateHandler {
    public static final NullStateHandler INSTANCE = new NullStateHandler();

    @Override
    public final Object invoke(State it) {
        return null;
    }
}
