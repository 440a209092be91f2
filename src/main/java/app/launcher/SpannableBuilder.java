package app.launcher;

import android.content.Context;
import android.text.SpannableStringBuilder;

/**
 * A text being put together with spans, kept with the context whose resources (drawables,
 * strings) go into it.
 */
public final class SpannableBuilder {
    public final Context context;
    public final SpannableStringBuilder builder = new SpannableStringBuilder();

    public SpannableBuilder(Context context) {
        this.context = context;
    }

    public final SpannableBuilder append(CharSequence text) {
        this.builder.append(text);
        return this;
    }
}
