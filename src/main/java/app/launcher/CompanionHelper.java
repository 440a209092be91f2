/*
 * Empty final class holding no state and declaring no members.
 */
package app.launcher;

public final class CompanionHelper {
}
