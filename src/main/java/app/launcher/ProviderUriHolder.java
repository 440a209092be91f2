/*
 * On class load, publishes the ProviderUri kept in CursorUtil. If none exists yet, it is checked
 * and created while holding the CursorUtil class lock.
 */
package app.launcher;

import android.net.Uri;

public abstract class ProviderUriHolder {
    public static final ProviderUri instance;

    static {
        Uri uri = UriConstants.contentUri;
        ProviderUri providerUri;
        // Lazily create the shared instance once
        synchronized (CursorUtil.class) {
            if (CursorUtil.instance == null) {
                CursorUtil.setInstance(new ProviderUri());
            }
            providerUri = CursorUtil.instance;
        }
        instance = providerUri;
    }
}
