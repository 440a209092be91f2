/*
 * Declares no members, so it serves only as a type tag.
 */
package app.launcher;

public interface Marker9 {}
