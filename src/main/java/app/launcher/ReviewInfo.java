/*
 * Declares no methods, so any class can implement it as a marker type.
 */
package app.launcher;

public interface ReviewInfo {
}
