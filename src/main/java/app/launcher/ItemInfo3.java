package app.launcher;

/**
 * A store purchase as the purchase screen and the problem report read it (PendingEvent).
 */
public interface ItemInfo3 {
    long getDuration();

    String getTitle();

    String getSubtitle();

    String getLabel();

    boolean isEnabled();

    String getSummary();
}
