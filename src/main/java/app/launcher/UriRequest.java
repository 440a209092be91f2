/*
 * Defines a request type that can be built from a media3 DataSpec or with no arguments.
 */
package app.launcher;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UriRequest {

    /**
     * Static, so one counter is shared by every instance and thread; it starts at zero.
     */
    public static final AtomicLong nextId = new AtomicLong();

    public UriRequest(androidx.media3.datasource.DataSpec source) {
        Uri uri = source.uri;
        Map map = Collections.EMPTY_MAP;
    }

    public UriRequest() {}
}
