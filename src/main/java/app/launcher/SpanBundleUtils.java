/*
 * Packs a span's position in a Spanned, its flags and a caller-given type into a Bundle under
 * short keys.
 */
package app.launcher;

import androidx.media3.common.util.Util;

import android.os.Bundle;
import android.text.Spanned;

public abstract class SpanBundleUtils {
    public static final String KEY_START;
    public static final String KEY_END;
    public static final String KEY_FLAGS;
    public static final String KEY_SPAN_TYPE;
    public static final String KEY_EXTRAS;

    static {
        // read only so that ThreadDefaults is initialized
        int i = Util.SDK_INT;
        // Base 36 turns 0 through 4 into the keys "0" through "4".
        KEY_START = Integer.toString(0, 36);
        KEY_END = Integer.toString(1, 36);
        KEY_FLAGS = Integer.toString(2, 36);
        KEY_SPAN_TYPE = Integer.toString(3, 36);
        KEY_EXTRAS = Integer.toString(4, 36);
    }

    public static Bundle spanToBundle(Spanned spanned, Object obj, int i, Bundle bundle) {
        Bundle bundle2 = new Bundle();
        // For a span that is not attached to spanned, the start and end both come back as -1.
        bundle2.putInt(KEY_START, spanned.getSpanStart(obj));
        bundle2.putInt(KEY_END, spanned.getSpanEnd(obj));
        bundle2.putInt(KEY_FLAGS, spanned.getSpanFlags(obj));
        bundle2.putInt(KEY_SPAN_TYPE, i);
        // Extras are nested only when given, so a null bundle leaves KEY_EXTRAS absent.
        if (bundle != null) {
            bundle2.putBundle(KEY_EXTRAS, bundle);
        }
        return bundle2;
    }
}
