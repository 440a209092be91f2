/*
 * Holds the parameters of one request: a Uri, offset, position and length values, flags and
 * bitFlags, a post body, a header map and a key. The constructor stores exactly what it receives,
 * with no checks and no copies of the array or map.
 */
package app.launcher;

import android.net.Uri;
import java.util.Map;

public final class DataRequest {
    public final Uri uri;
    public final long offset;
    public final int flags;
    public final byte[] postBody;
    public final Map headers;
    public final long position;
    public final long length;
    public final String key;
    public final int bitFlags;

    public DataRequest(Uri uri, long offset, int flags, byte[] postBody, Map headers, long position, long length, String key, int bitFlags) {
        this.uri = uri;
        this.offset = offset;
        this.flags = flags;
        this.postBody = postBody;
        this.headers = headers;
        this.position = position;
        this.length = length;
        this.key = key;
        this.bitFlags = bitFlags;
    }
}
