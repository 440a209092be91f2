/*
 * Font provider that loads fonts through a flow built around a coroutine and reports availability
 * from its config object.
 */
package app.launcher;

public final class RemoteFontProvider extends FontProviderBase {
    //region Companion
    public static final FontProviderCompanion Companion = new FontProviderCompanion();
    //endregion

    //region Public Fields
    public final Sensors config;
    public final FontSourceConfig remote;
    public final SearchBarController2 cache;
    public final AppComponents5 scope;
    //endregion

    //region Public Constructors
    public RemoteFontProvider(Sensors config, FontSourceConfig remote, SearchBarController2 cache, AppComponents5 scope) {
        this.config = config;
        this.remote = remote;
        this.cache = cache;
        this.scope = scope;
    }
    //endregion

    //region Public Methods

    @Override
    public final Transformer loadFont(String fallbackWeight, String name) {
        // The coroutine receives this provider and fallbackWeight; the name argument does not
        // reach it.
        return new FlowDelegate(new SearchShortcutsCoroutine(this, fallbackWeight, null));
    }

    @Override
    public final boolean isAvailable(String str) {
        // The argument plays no part; availability comes only from config, which must be a
        // DisplayHost or the cast throws ClassCastException.
        return ((DisplayHost) this.config).isSupported();
    }
    //endregion
}
