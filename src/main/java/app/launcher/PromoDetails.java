/*
 * Read-only contract for a promotion's texts, links, action, counts and timing; expiry is a boxed
 * Long and may be null.
 */
package app.launcher;

public interface PromoDetails {
    int getId();

    String getLabel();

    String getTitle();

    String getSubtitle();

    int getKind();

    String getBody();

    String getImageUrl();

    String getActionUrl();

    AppCategory getAction();

    int getCount();

    Long getExpiresAt();

    long getTimestamp();

    int getPriority();
}
