/*
 * Exposes one shared PlaceholderHolder through the static Companion field.
 */
package app.launcher;

public abstract class CompanionHolder {
    public static final PlaceholderHolder Companion = new PlaceholderHolder();
}
