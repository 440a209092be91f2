/*
 * Mutable holder whose public fields are set directly, after which build passes every field to the
 * DataRequest constructor.
 */
package app.launcher;

import android.net.Uri;

import java.util.Map;

/** Holds the values from which a [DataRequest] is built. */
public final class DataRequestBuilder {

    public Uri uri;
    public long position;
    public int bitFlags;
    public long length;
    public String key;

    public int flags;
    public byte[] postBody;
    public long offset;
    public Map headers;

    public final DataRequest build() {
        // Only uri is checked here. The other fields pass through as they are, including their
        // zero and null defaults.
        CoroutineDelay.require("The uri must be set.", uri);
        return new DataRequest(uri, offset, flags, postBody, headers, position, length, key, bitFlags);
    }
}
