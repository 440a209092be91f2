/*
 * Session factory that keeps its injected collaborators and two lazily built values. It hands out
 * each session as a SessionBuilder wrapped in a FlowDelegate.
 */
package app.launcher;

import android.content.Context;

public final class SessionFactory extends BaseSessionFactory {
    public final Context context;
    public final Gallery config;
    public final SuggestionsView store;
    public final Cache3 cache;
    public final Notifications settings;
    public final Object lazyFirst;
    public final Object lazySecond;
    public final ShortcutItemFactory shortcutFactory;

    public SessionFactory(Context context, Gallery config, SuggestionsView store,
                          Cache3 cache, Notifications settings,
                          ShortcutItemFactory shortcutFactory) {
        this.context = context;
        this.config = config;
        this.store = store;
        this.cache = cache;
        this.settings = settings;
        this.shortcutFactory = shortcutFactory;
        // Each LazyInitializer receives this factory and its own index, 0 for the first value and
        // 1 for the second.
        this.lazyFirst = LazyValues.create(3,
                new LazyInitializer(this, 0));
        this.lazySecond = LazyValues.create(3,
                new LazyInitializer(this, 1));
    }

    @Override
    public final Transformer openSession(String key, String context) {
        // Only the key reaches the builder, with null as its third argument; the context argument
        // is not passed on.
        SessionBuilder t = new SessionBuilder(this, key, null);
        return new FlowDelegate(t);
    }

    @Override
    public final boolean isAvailable(String key) {
        // Reports every key as unavailable.
        return false;
    }
}
