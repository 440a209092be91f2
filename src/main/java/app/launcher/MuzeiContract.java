/*
 * Holds one shared content Uri for the artwork provider, parsed once.
 */
package app.launcher;

import android.net.Uri;

public abstract class MuzeiContract {

    public static final Uri ARTWORK_URI = Uri.parse("content://com.google.android.apps.muzei/artwork");
}
