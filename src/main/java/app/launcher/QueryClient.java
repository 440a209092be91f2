package app.launcher;

import android.database.Cursor;
import android.net.Uri;

/**
 * A content provider client that runs one selection query; close() gives the client back.
 */
public interface QueryClient {
    Cursor queryProvider(Uri uri, String[] projection, String[] args);

    void close();
}
