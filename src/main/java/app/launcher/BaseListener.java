/*
 * Empty interface with no methods, so it can serve only as a type.
 */
package app.launcher;

public interface BaseListener {
}
