/*
 * Read access to a clip, its flags and source, and a conversion to ContentInfo.
 */
package app.launcher;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {
    ClipData getClip();

    int getFlags();

    int getSource();

    ContentInfo toContentInfo();
}
