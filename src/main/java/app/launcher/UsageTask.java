/*
 * A protobuf-lite builder that only hands its message to the superclass.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class UsageTask extends GeneratedMessageLite.Builder {
    public UsageTask(GeneratedMessageLite taskArgs) {
        super(taskArgs);
    }
}
