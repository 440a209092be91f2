/*
 * An empty final class; it declares no members.
 */
package app.launcher;

public final class ActivityEntityCompanion {
}
