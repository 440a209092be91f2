/*
 * An empty final class with no fields, methods or constructors declared.
 */
package app.launcher;

public final class EventItem {
}
