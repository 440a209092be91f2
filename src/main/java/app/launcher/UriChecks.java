package app.launcher;

import android.net.Uri;

public final class UriChecks {
    private UriChecks() {
    }

    /**
     * An app link is a web link whose path starts with /app-link/; the rest of the path names the
     * action (callers strip that prefix).
     */
    public static boolean isAppLink(Uri uri) {
        String scheme = uri.getScheme();
        String path = uri.getPath();
        return ("https".equals(scheme) || "http".equals(scheme)) && path != null && path.startsWith("/app-link/");
    }
}
