/*
 * Declares an empty final class that carries no state or behaviour.
 */
package app.launcher;

public final class ClockCompanion {
}
