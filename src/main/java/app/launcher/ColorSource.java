/*
 * Accepts ColorRequest objects and exposes a media3 Format plus a byte-array payload.
 */
package app.launcher;

import androidx.media3.common.Format;

public interface ColorSource {

    void consume(final ColorRequest request);

    Format getResult();

    byte[] getPayload();

}
