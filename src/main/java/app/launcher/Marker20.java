/*
 * Empty marker interface that declares no methods for implementers.
 */
package app.launcher;

public interface Marker20 {}
