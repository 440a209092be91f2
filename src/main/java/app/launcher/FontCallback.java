package app.launcher;

import android.text.SpannableStringBuilder;

/**
 * Inline images in text: the span replaces a space of its own, and a second space keeps it off
 * the text that follows (as appendSpan in app/ProductRepositoryAccounts.kt).
 */
public final class FontCallback {
    private FontCallback() {
    }

    public static SpannableStringBuilder appendImage(SpannableStringBuilder builder, Object span) {
        return builder.append(" ", span, 0).append(" ");
    }

    public static SpannableStringBuilder apply(SpannableStringBuilder builder, Object span) {
        return appendImage(builder, span);
    }
}
