/*
 * Declares an empty final class, usable only as a type or an identity.
 */
package app.launcher;

public final class EmptyMarker {}
