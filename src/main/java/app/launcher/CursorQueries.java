package app.launcher;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;

import kotlin.jvm.functions.Function1;

/**
 * Content-provider reads whose rows a callback consumes while the cursor is open.
 */
public final class CursorQueries {

    private CursorQueries() {
    }

    /**
     * Queries uri for the given columns in sortOrder, with no selection, hands the cursor to
     * reader and closes it afterwards. A provider that answers null leaves reader uncalled.
     */
    public static void query(ContentResolver contentResolver, Uri uri, String[] projection, String sortOrder, Function1 reader) {
        Cursor cursor = contentResolver.query(uri, projection, null, null, sortOrder);
        if (cursor == null) {
            return;
        }
        try {
            reader.invoke(cursor);
        } finally {
            cursor.close();
        }
    }
}
