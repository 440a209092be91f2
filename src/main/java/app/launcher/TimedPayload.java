/*
 * Declares an interface with no methods, constants or default members.
 */
package app.launcher;

public interface TimedPayload {
}
