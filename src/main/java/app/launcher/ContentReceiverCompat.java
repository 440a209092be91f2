/*
 * Bridges androidx ContentInfoCompat payloads to the platform View content-receiving API: it
 * reports which MIME types a view accepts and passes a payload through the view's receive chain.
 */
package app.launcher;

import android.view.ContentInfo;
import android.view.View;

import androidx.core.view.ContentInfoCompat;

import java.util.Objects;

public abstract class ContentReceiverCompat {
    public static String[] getReceiveMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }

    public static ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload) {
        ContentInfo contentInfo = payload.toContentInfo();
        Objects.requireNonNull(contentInfo);

        ContentInfo performReceiveContent = view.performReceiveContent(contentInfo);
        if (performReceiveContent == null) {
            return null;
        }
        // If the view hands back the same object it was given, the caller's own wrapper is
        // returned rather than a new one; a null result means the view used all of the content.
        if (performReceiveContent == contentInfo) {
            return payload;
        }
        return ContentInfoCompat.toContentInfoCompat(performReceiveContent);
    }
}
