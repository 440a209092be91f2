/*
 * Empty abstract base class with no members, so subclasses inherit only Object's behavior.
 */
package app.launcher;

public abstract class BaseMarker3 {}
