/*
 * Resolves one Provider and caches it in a shared AtomicReference that holds either a finished
 * Provider or a ProviderFactory. Without a cached Provider, one is built from the stored factory,
 * else from the application context if it is a ProviderFactory, else from
 * DefaultProviders.factory, then published by compare-and-set so concurrent callers settle on one
 * value.
 */
package app.launcher;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ProviderResolver {
    public static final AtomicReference cachedProvider = new AtomicReference<>(null);

    public static final Provider resolveProvider(Context context) {
        AtomicReference atomicReference = cachedProvider;
        Object current = atomicReference.get();
        Provider provider;
        if (current instanceof Provider) {
            provider = (Provider) current;
        } else {
            provider = null;
        }
        // Fast path: no loop and no construction once a Provider is published.
        if (provider != null) {
            return provider;
        }
        Provider provider2 = null;
        while (true) {
            Object obj2 = atomicReference.get();
            Provider obj;
            if (obj2 instanceof Provider) {
                obj = (Provider) obj2;
            } else {
                // Builds at most once per call; after a lost race provider2 is reused unless
                // another thread has published a Provider.
                if (provider2 == null) {
                    ProviderFactory providerFactory;
                    if (obj2 instanceof ProviderFactory) {
                        providerFactory = (ProviderFactory) obj2;
                    } else {
                        providerFactory = null;
                    }
                    if (providerFactory != null) {
                        provider2 = providerFactory.create(context);
                    } else {
                        // No factory is stored, so fall back to the application context, then to
                        // the default factory.
                        Context applicationContext = context.getApplicationContext();
                        ProviderFactory providerFactory2;
                        if (applicationContext instanceof ProviderFactory) {
                            providerFactory2 = (ProviderFactory) applicationContext;
                        } else {
                            providerFactory2 = null;
                        }
                        if (providerFactory2 != null) {
                            provider2 = providerFactory2.create(context);
                        } else {
                            provider2 = DefaultProviders.factory.create(context);
                        }
                    }
                }
                obj = provider2;
            }
            // Publish the result unless another thread replaced the reference meanwhile.
            do {
                if (atomicReference.compareAndSet(obj2, obj)) {
                    return obj;
                }
            } while (atomicReference.get() == obj2);
        }
    }
}
