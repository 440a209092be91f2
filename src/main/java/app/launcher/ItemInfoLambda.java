package app.launcher;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * The item orders of ItemInfo's companion; kind picks the order. 15: smart (titles compared from
 * their first letter or digit, case-insensitively), 16: plain (whole titles, case-insensitively),
 * 17: by last update, oldest first; 18: by key id (Host's sorted widget list).
 */
public final class ItemInfoLambda implements Comparator {
    public final int kind;

    public ItemInfoLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        ItemInfo first = (ItemInfo) o1;
        ItemInfo second = (ItemInfo) o2;
        switch (this.kind) {
            case 15: {
                int result = String.CASE_INSENSITIVE_ORDER.compare(smartTitle(first.title), smartTitle(second.title));
                return result != 0 ? result : String.CASE_INSENSITIVE_ORDER.compare(first.title, second.title);
            }
            case 16:
                return String.CASE_INSENSITIVE_ORDER.compare(first.title, second.title);
            case 17:
                return ComparisonsKt.compareValues(first.getUpdatedAt(), second.getUpdatedAt());
            case 18:
                // Host's widget list: by row id, so a widget with the same key is found and
                // replaced instead of added twice.
                return Integer.compare(first.key.id, second.key.id);
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    /**
     * Drops leading characters that are neither letters nor digits (emoji, quotes, dots); a title
     * made only of such characters is kept whole.
     */
    public static String smartTitle(String title) {
        int length = title.length();
        for (int i = 0; i < length; i++) {
            if (Character.isLetterOrDigit(title.charAt(i))) {
                return title.substring(i);
            }
        }
        return title;
    }
}
