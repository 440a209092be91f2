/*
 * Defines one boolean flag, registered on a writer built from a content URI, for whether the
 * upload controller waits for initialization, defaulting to false.
 */
package app.launcher;

import android.net.Uri;

/**
 * Flag for upload controller wait-for-initialization.
 */
public final class UploadWaitFlag implements FlagSupplier {
    public static final NameValueEntry UPLOAD_WAIT_INITIALIZATION;

    static {
        final Uri uri;
        uri = UriSource.getContentUri();
        JsonStringWriter supplierWithFallback = new JsonStringWriter(
                uri, true, true);
        // Runs once when the class is loaded, first registering a long property that defaults to
        // 0; only the boolean entry is kept as the flag.
        supplierWithFallback.writeLongProperty("measurement.id.upload_controller_wait_initialization", 0L);
        UPLOAD_WAIT_INITIALIZATION = supplierWithFallback.writeBooleanProperty("measurement.upload_controller.wait_initialization", false);
    }
}
