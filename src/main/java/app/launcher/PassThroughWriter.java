/*
 * Gives a concrete protobuf-lite builder whose constructor only forwards its message to
 * GeneratedMessageLite.Builder.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class PassThroughWriter extends GeneratedMessageLite.Builder {
    public PassThroughWriter(GeneratedMessageLite message) {
        super(message);
    }

}
