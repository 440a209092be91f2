package app.launcher;

/**
 * Source of one kind of home-screen card (tips, prompts, permission requests) keyed by event;
 * ListenerRegistry shows the card while accepts is true.
 */
public interface ItemProvider {
    boolean accepts(BatchEvent event);

    ItemViewType provide(BatchEvent event, ProviderCallback callback);
}
