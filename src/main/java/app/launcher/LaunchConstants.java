/*
 * Exposes the companion singleton as the interface constant Companion.
 */
package app.launcher;

public interface LaunchConstants {
    LaunchConstantsCompanion Companion = LaunchConstantsCompanion.$$INSTANCE;
}
