/*
 * Marker interface adding no members of its own beyond those of Marker15.
 */
package app.launcher;

public interface FeatureMarker extends Marker15 {
}
