/*
 * Passes a preferences protobuf message straight to the ProtoWrapper constructor.
 */
package app.launcher;

public final class PreferencesProtoWrapper extends ProtoWrapper {
    public PreferencesProtoWrapper(androidx.datastore.preferences.protobuf.ProtoMessage message) {
        super(message);
    }
}
