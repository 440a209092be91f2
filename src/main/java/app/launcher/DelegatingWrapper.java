/*
 * A protobuf-lite builder that only hands the wrapped message to the base Builder constructor.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class DelegatingWrapper extends GeneratedMessageLite.Builder {
    public DelegatingWrapper(GeneratedMessageLite protoBuf) {
        super(protoBuf);
    }
}
