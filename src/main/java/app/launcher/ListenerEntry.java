package app.launcher;

/**
 * One event that ListenerRegistry currently shows a card for, with the provider that builds it.
 */
public final class ListenerEntry {
    public final BatchEvent event;
    public final ItemProvider provider;

    public ListenerEntry(BatchEvent event, ItemProvider provider) {
        this.event = event;
        this.provider = provider;
    }
}
