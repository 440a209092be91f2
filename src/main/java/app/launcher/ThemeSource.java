/*
 * Member-less interface that only extends Marker7.
 */
package app.launcher;

public interface ThemeSource extends Marker7 {}
