/*
 * Holds one shared CompanionHelper instance, created once at class initialization.
 */
package app.launcher;

public abstract class CompanionHolder2 {
    public static final CompanionHelper Companion = new CompanionHelper();
}
