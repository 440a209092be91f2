/*
 * Declares a public interface without methods, so implementing it adds no obligations.
 */
package app.launcher;

public interface MarkerInterface2 {
}
