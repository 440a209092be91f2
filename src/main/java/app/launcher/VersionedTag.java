/*
 * Pairs a string tag with an int version and defines two base-36 key strings.
 */
package app.launcher;

import androidx.media3.common.util.Util;

public final class VersionedTag {
    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public final String tag;
    public final int version;

    static {
        // Touches ThreadDefaults so that it is initialized first.
        int defaultValue = Util.SDK_INT;
        // Base 36 of 0 and 1 is the same as decimal, giving the keys "0" and "1".
        KEY_FIRST = Integer.toString(0, 36);
        KEY_SECOND = Integer.toString(1, 36);
    }

    public VersionedTag(String str, int i) {
        this.tag = str;
        this.version = i;
    }
}
