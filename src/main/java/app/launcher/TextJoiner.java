package app.launcher;

import android.text.TextUtils;

/**
 * Text of a two-part sheet button: the title, and under it the subtitle when there is one.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static CharSequence join(CharSequence title, CharSequence subtitle) {
        if (subtitle == null || subtitle.length() == 0) {
            return title;
        }
        // TextUtils.concat keeps the spans of both parts (the subtitle may carry an image span).
        return TextUtils.concat(title, "\n", subtitle);
    }
}
