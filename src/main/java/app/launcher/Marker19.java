/*
 * Empty interface with no members, usable only as a marker type.
 */
package app.launcher;

public interface Marker19 { }
