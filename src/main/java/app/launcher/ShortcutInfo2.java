/*
 * Record of a promotional item that implements PromoDetails by returning each stored field from
 * its matching getter. kind and count are the only non-final fields, so they can change after
 * construction while the others stay fixed.
 */
package app.launcher;

public final class ShortcutInfo2 implements PromoDetails {

    public static final ShortcutInfoCompanion Companion = new ShortcutInfoCompanion();
    public final int id;
    public final String title;
    public final String subtitle;

    public final long timestamp;

    public final String imageUrl;
    public final String label;
    public final String body;
    /**
     * The action slot holds an AppCategory and not a string.
     */
    public final AppCategory action;

    public final String actionUrl;

    public int kind;
    public final int priority;
    public int count;
    /**
     * This is a boxed Long, so it can be null, and getExpiresAt passes null through unchanged.
     */
    public final Long expiresAt;

    /**
     * The parameters map in this order: id, title, subtitle, timestamp, imageUrl, label, body,
     * action, actionUrl, kind, priority, count and expiresAt. The strings are stored as given,
     * with no null checks.
     */
    public ShortcutInfo2(int i, String str, String str2, long j, String str3, String str4, String str5, AppCategory category, String str6, int i2, int i3, int i4, Long l) {
        this.id = i;
        this.title = str;
        this.subtitle = str2;
        this.timestamp = j;
        this.imageUrl = str3;
        this.label = str4;
        this.body = str5;
        this.action = category;
        this.actionUrl = str6;
        this.kind = i2;
        this.priority = i3;
        this.count = i4;
        this.expiresAt = l;
    }

    @Override 
    public final Long getExpiresAt() {
        return this.expiresAt;
    }

    @Override 
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override 
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override 
    public final int getKind() {
        return this.kind;
    }

    @Override 
    public final int getPriority() {
        return this.priority;
    }

    @Override 
    public final String getTitle() {
        return this.title;
    }

    @Override 
    public final String getBody() {
        return this.body;
    }

    @Override 
    public final String getActionUrl() {
        return this.actionUrl;
    }

    @Override 
    public final int getId() {
        return this.id;
    }

    @Override 
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override 
    public final AppCategory getAction() {
        return this.action;
    }

    @Override 
    public final String getLabel() {
        return this.label;
    }

    @Override 
    public final int getCount() {
        return this.count;
    }
}
