/*
 * Immutable record of one analytics event, holding its category, action, label, timestamp in
 * milliseconds and an arbitrary payload, all set once in the constructor.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsEvent {
    public final long timestampMillis;
    public final String category;
    public final String label;
    public final String action;
    public final Object payload;

    public AnalyticsEvent(String category, String action, String label, long timestampMillis, Object payload) {
        // Only category and label are null-checked and throw on null; action and payload may be
        // null.
        Intrinsics.checkNotNull(category);
        Intrinsics.checkNotNull(label);
        this.category = category;
        this.action = action;
        this.label = label;
        this.timestampMillis = timestampMillis;
        this.payload = payload;
    }
}
