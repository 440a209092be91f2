/*
 * Declares a contract that takes a media metadata builder and exposes a format and raw bytes.
 */
package app.launcher;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;

public interface ColorSource {

    void consume(final MediaMetadata.Builder request);

    Format getResult();

    byte[] getPayload();

}
