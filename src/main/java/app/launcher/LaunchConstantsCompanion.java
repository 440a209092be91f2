/*
 * Holds a member-less class whose one instance lives in $$INSTANCE.
 */
package app.launcher;

public final class LaunchConstantsCompanion {
    public static final LaunchConstantsCompanion $$INSTANCE = new LaunchConstantsCompanion();

    /**
     * The private constructor stops any other instance.
     */
    private LaunchConstantsCompanion() {
    }
}
