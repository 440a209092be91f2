/*
 * Marker interface with no members; it only tags implementing types.
 */
package app.launcher;

public interface FeedMarker {}
