/*
 * Immutable media description built from a uri and a clipping configuration, with the media id
 * left null, an empty subtitle list and the live offset set to a fixed value. Equality and hashing
 * use the same five fields, so two items built from equal uris and equal clipping configurations
 * compare equal and hash alike.
 */
package app.launcher;

import com.google.common.collect.ImmutableList;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MediaItem {

    public final ClippingConfiguration clippingConfiguration;

    public final String mediaId;

    public final long liveOffset;
    public final List subtitles;
    public final Uri uri;

    static {
        IntLists.of(0, 1, 2, 3, 4);
        ThreadDefaults.keyOf(5);
        ThreadDefaults.keyOf(6);
        ThreadDefaults.keyOf(7);
    }

    public MediaItem(Uri uri, ClippingConfiguration clippingConfiguration) {
        List subtitles = Collections.EMPTY_LIST;
        this.uri = uri;
        ArrayList defaultList = SharedLists.DEFAULT;
        this.mediaId = null;
        this.subtitles = subtitles;
        this.clippingConfiguration = clippingConfiguration;
        Builder m = ImmutableList.builder();
        for (int i = 0; i < clippingConfiguration.size; ++i) {
            Segment segment = (Segment) clippingConfiguration.get(i);
            m.add(new Segment());
        }
        m.build();
        // no live offset set
        this.liveOffset = -9223372036854775807L;
    }

    @Override
    public boolean equals(Object obj) {
        boolean bl = false;
        block3:
        {
            boolean bl2;
            MediaItem mediaItem;
            block4:
            {
                bl2 = true;
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof MediaItem)) break block3;
                mediaItem = (MediaItem) obj;
                // A null uri on this side throws here, while mediaId goes through Objects.equals
                // because the constructor leaves it null.
                if (this.uri.equals(mediaItem.uri) && Objects.equals(this.mediaId, mediaItem.mediaId) && this.subtitles.equals(mediaItem.subtitles) && this.clippingConfiguration.equals(mediaItem.clippingConfiguration) && this.liveOffset == mediaItem.liveOffset) break block4;
                bl2 = false;
            }
            bl = bl2;
        }
        return bl;
    }

    @Override
    public int hashCode() {
        // 29791 is 31 cubed and 961 is 31 squared, so the fields are folded in with powers of 31.
        // The last step widens to long through 31L, adds liveOffset, and keeps only the low 32
        // bits when cast back to int.
        int n2 = this.uri.hashCode() * 31;
        String string = this.mediaId;
        int n3 = (n2 + (string == null ? 0 : string.hashCode())) * 29791;
        int n4 = (this.subtitles.hashCode() + n3) * 961;
        return (int) ((this.clippingConfiguration.hashCode() + n4) * 31 * 31L + this.liveOffset);
    }
}
