/*
 * Protobuf-lite message builder that only passes its instance to the base builder.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ContinuationWrapper2 extends GeneratedMessageLite.Builder {
    public ContinuationWrapper2(GeneratedMessageLite completion) {
        super(completion);
    }
}
