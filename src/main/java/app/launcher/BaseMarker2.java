/*
 * Empty abstract base class declaring no members or behavior.
 */
package app.launcher;

public abstract class BaseMarker2 {
}
