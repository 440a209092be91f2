/*
 * Marker interface that adds no members to the protobuf library's list type.
 */
package app.launcher;

public interface SerialMarker extends androidx.datastore.preferences.protobuf.Internal.ProtobufList {
}
