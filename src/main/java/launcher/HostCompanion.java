/*
 * Declares an empty final class that holds no fields or behavior.
 */
package launcher;

public final class HostCompanion {
}
