/*
 * Builds notification display text into a SpannableStringBuilder from a notification's extras
 * Bundle. appendTitle appends the "android.text" extra, and appendSummary appends
 * "android.summaryText" unless NotificationFlags.enabled is set. The class is a Koin component
 * resolved from the global context, with two lazily created values.
 */
package app.launcher;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import org.koin.core.context.GlobalContext;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class NotificationTextExtractor implements KoinComponent {
    public static final Companion Companion = new Companion();
    /**
     * Each lazy is built once, under a lock, on first access; ThisInitializer gets this instance
     * and a distinct integer argument.
     */
    public final Object lazyMain = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThisInitializer(this, 23));
    public final Object lazySecond = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ThisInitializer(this, 24));
    public static void appendTitle(Bundle extras, SpannableStringBuilder builder) {
        CharSequence text = extras.getCharSequence("android.text");
        // Null or empty text appends nothing.
        if (text != null && text.length() != 0) {
            builder.append(text);
        }
    }

    public static void appendSummary(Bundle extras, SpannableStringBuilder builder) {
        boolean isHidden = NotificationFlags.enabled;
        if (!isHidden) {
            CharSequence subText = extras.getCharSequence("android.summaryText");
            if (subText == null || subText.length() == 0) {
                return;
            }
            // The separator goes only between parts, so an empty builder never starts with one.
            if (builder.length() > 0) {
                KoinHolder.appendSeparator(builder);
            }
            builder.append(subText);
        }
    }

    @Override
    public final Koin getKoin() {
        return GlobalContext.INSTANCE.get();
    }
}
