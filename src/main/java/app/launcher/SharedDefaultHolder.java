/*
 * Provides one eagerly created, shared instance built on DefaultHolderBase.
 */
package app.launcher;

public final class SharedDefaultHolder extends DefaultHolderBase {
    public static final SharedDefaultHolder instance = new SharedDefaultHolder();
}
