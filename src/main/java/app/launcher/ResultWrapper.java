/*
 * Protobuf-lite message builder that passes the given message to its base class.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ResultWrapper extends GeneratedMessageLite.Builder {

    public ResultWrapper(GeneratedMessageLite args) {
        super(args);
    }
}
