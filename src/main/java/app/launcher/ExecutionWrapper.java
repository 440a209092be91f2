/*
 * Builder for a protobuf-lite message that relies entirely on the library's base builder.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ExecutionWrapper extends GeneratedMessageLite.Builder {
    public ExecutionWrapper(GeneratedMessageLite args) {
        super(args);
    }
}
