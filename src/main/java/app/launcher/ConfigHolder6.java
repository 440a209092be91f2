/*
 * Exposes the shared Defaults.INSTANCE to implementers through the Companion constant.
 */
package app.launcher;

public interface ConfigHolder6 {
    static final Defaults Companion = Defaults.INSTANCE;
}
