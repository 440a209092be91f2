package app.launcher;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import org.koin.core.Koin;

/**
 * Gives implementors access to the shared component container.
 */
public interface KoinHolder {
    Koin getKoin();

    /** Appends one space that carries span, so the span (an inline image) shows where the text ends now. */
    static void applySpan(SpannableStringBuilder builder, Object span) {
        int start = builder.length();
        builder.append(' ');
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Same as applySpan: one space carrying span is appended at the end of the text. */
    static void appendSpan(SpannableStringBuilder builder, Object span) {
        applySpan(builder, span);
    }

    /** Ends the paragraph written so far with a blank line, so the next text starts a new one. */
    static void applyStyle(SpannableStringBuilder builder) {
        builder.append("\n\n");
    }
}
