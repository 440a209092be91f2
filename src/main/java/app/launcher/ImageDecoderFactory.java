/*
 * Turns an image request into an ImageDecoder-based decode, but only for ARGB_8888 or hardware
 * bitmap configs. map picks an ImageDecoder.Source from the request data (a URI, an asset name, an
 * asset file descriptor, a same-package resource or a byte buffer) and wraps it with the request
 * data, options and bitmap pool in a DecodeResult. Any case that yields no source returns null.
 */
package app.launcher;

import coil3.request.Options;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

public final class ImageDecoderFactory implements BitmapMapper {
    public final BitmapPool bitmapPool;

    public ImageDecoderFactory(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final DecodeResult map(ImageRequest imageRequest, Options fontResolverOptions) {
        ImageDecoder.Source source;
        UriConstants uri;
        ImageResource resource;
        ResourceRef resourceRef;
        Bitmap.Config config = ColorUtils2.getConfig(fontResolverOptions);
        // Every other config skips all source building and returns null at the end, so callers
        // must handle a null result.
        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
            RequestData requestData = imageRequest.data;
            // A URI kind whose URI is null falls through to the resource checks below.
            if (requestData.getKind() == SourceKind.URI && (uri = requestData.getUri()) != null) {
                source = ImageDecoder.createSource(uri.getUri());
            } else {
                resource = requestData.getResource();
                if (resource instanceof ErrorMessage) {
                    // The ErrorMessage's message text is passed along with the app's assets to
                    // build the source.
                    source = PlatformApiHelper.createSource(fontResolverOptions.getContext().getAssets(), ((ErrorMessage) resource).message);
                } else if (resource instanceof AssetDescriptorResource && Build.VERSION.SDK_INT >= 29) {
                    try {
                        AssetFileDescriptor assetFileDescriptor = ((AssetDescriptorResource) resource).descriptor;
                        // Rewind the descriptor to the asset's start before handing it to the decoder
                        Os.lseek(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                        source = ViewProperties.createFromDescriptor(new DescriptorSourceCallable(7, assetFileDescriptor));
                    } catch (ErrnoException e) {
                        source = null;
                    }
                } else {
                    // Resource IDs are resolved only against this app's own Resources; a
                    // ResourceRef from another package goes on to the byte-buffer check instead.
                    if ((resource instanceof ResourceRef) && (resourceRef = (ResourceRef) resource).packageName.equals(fontResolverOptions.getContext().getPackageName())) {
                        source = ImageDecoder.createSource(fontResolverOptions.getContext().getResources(), resourceRef.resId);
                    } else {
                        source = resource instanceof ByteBufferResource ? PlatformApiHelper.createSource(((ByteBufferResource) resource).buffer) : null;
                    }
                }
            }
            if (source != null) {
                return new DecodeResult(source, imageRequest.data, fontResolverOptions, this.bitmapPool);
            }
        }
        return null;
    }
}
