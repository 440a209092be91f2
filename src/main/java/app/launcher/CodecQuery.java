/*
 * Codec lookup contract: count codecs, fetch each by index, and test capabilities for format or
 * profile support.
 */
package app.launcher;

import android.media.MediaCodecInfo;

public interface CodecQuery
{
    int getCodecCount();
    
    MediaCodecInfo getCodecInfo(final int index);
    
    boolean hasCodecSupport();
    
    boolean supportsFormat(final String key, final String mimeType, final MediaCodecInfo.CodecCapabilities capabilities);
    
    boolean supportsProfile(final String key, final MediaCodecInfo.CodecCapabilities capabilities);
}
