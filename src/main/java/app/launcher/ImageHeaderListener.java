/*
 * Applies the allocator setting to each ImageDecoder once its image header has been decoded.
 */
package app.launcher;

import android.graphics.ImageDecoder;

public final class ImageHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        ApiCompat.setAllocator(imageDecoder);
    }
}
