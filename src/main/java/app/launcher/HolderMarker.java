/*
 * Marker interface with no methods; it declares no behaviour.
 */
package app.launcher;

public interface HolderMarker {
}
