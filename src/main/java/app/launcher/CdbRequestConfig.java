package app.launcher;

import kotlin.Unit;
import okhttp3.HttpUrl;
import kotlin.jvm.functions.Function1;

/**
 * Configures a request builder to fetch the CDB file of the given version, with the
 * time stamp added as a query parameter.
 */
public final class CdbRequestConfig implements Function1 {

    public final int version;
    public final long timestamp;

    public CdbRequestConfig(final int version, final long timestamp) {
        this.version = version;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(final Object builder) {
        final HttpUrl.Builder requestBuilder = (HttpUrl.Builder) builder;
        // if 0 is provided, this points to the latest available version
        final String versionString = (version == 0) ? "latest" : String.valueOf(version);

        requestBuilder.scheme("https");
        requestBuilder.host("assets.example");

        requestBuilder.addPathSegment("cdb");

        // Added after the "cdb" segment, so the path reads cdb/apps_<version>.cdb.
        requestBuilder.addPathSegment("apps_" + versionString + ".cdb");

        // The timestamp makes each request URL distinct, e.g. t=1700000000.
        requestBuilder.addQueryParameter("t", String.valueOf(timestamp));

        return Unit.INSTANCE;
    }
}
