/*
 * Link factory that returns a ShortcutRepository fetcher for http and https URIs and null for any
 * other scheme. The constructor wraps the publisher and the fallback source in LazyValue. It also
 * sets up a StateHolder whose connectivity checker is built from the request context on the first
 * handleUrl call and then reused by every later call.
 */
package app.launcher;

import coil3.request.Options;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class HttpLinkHandler implements LinkHandlerFactory {
    public final StateHolder lazyState;
    public final LazyValue contextProvider;
    public final LazyValue fallbackProvider;

    public HttpLinkHandler(LazyProvider2 shortcutPublisher, ObjectFactory fallbackSource, int i) {
        // When bit 2 of i is set, a new ObjectFactory(2) replaces the given fallbackSource, and
        // the argument is ignored.
        ObjectFactory resolvedFallback; if ((i & 2) != 0) {
            resolvedFallback = new ObjectFactory(2);
        } else {
            resolvedFallback = fallbackSource;
        }
        ConnectivityCheckerFactory sentinel = ConnectivityCheckerFactory.INSTANCE;
        this.contextProvider = new LazyValue(shortcutPublisher);
        this.fallbackProvider = new LazyValue(resolvedFallback);
        StateHolder holder = new StateHolder(18);
        holder.source = sentinel;
        // SupportUtils.septenary marks the cache as unset, and handleUrl compares against it by
        // identity.
        holder.cached = SupportUtils.septenary;
        this.lazyState = holder;
    }

    @Override
    public final ResourceFetcher handleUrl(Object parsedUri, Options fontFactory, FontHostRef host) {
        ParsedUri uri = (ParsedUri) parsedUri;
        // The scheme match is exact and case-sensitive, so a scheme such as HTTP is declined.
        if (!Intrinsics.areEqual(uri.scheme, "http") && !Intrinsics.areEqual(uri.scheme, "https")) {
            return null;
        }
        String urlString = uri.url;
        LazyValue baseHandlerFactory = this.contextProvider;
        // A new cache loader bound to this host is created for each request, unlike the providers
        // shared across calls.
        CacheLoader cacheLoader = new CacheLoader(27, host);
        LazyValue cacheFactory = new LazyValue(cacheLoader);
        LazyValue finalHandlerFactory = this.fallbackProvider;
        StateHolder cacheProvider = this.lazyState;
        Context context = fontFactory.getContext();

        // Build the connectivity checker once, on first use.
        Object cachedValue = cacheProvider.cached;
        SupportUtils unsetCache = SupportUtils.septenary;
        if (cachedValue == unsetCache) {
            // The second check under the lock stops two threads from both building the checker.
            // Clearing source afterwards releases the mapper once it has run.
            synchronized (cacheProvider) {
                cachedValue = cacheProvider.cached;
                if (cachedValue == unsetCache) {
                    cachedValue = cacheProvider.cached = ((ValueMapper) cacheProvider.source).apply(context);
                    cacheProvider.source = null;
                }
            }
        }

        ConnectivityChecker resolvedCheckerFactory = (ConnectivityChecker) cachedValue;

        return new ShortcutRepository(urlString, fontFactory, baseHandlerFactory, cacheFactory, finalHandlerFactory, resolvedCheckerFactory);
    }
}
