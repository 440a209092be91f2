/*
 * Holds four shared ColorProvider instances, built once in static initialization, and a helper
 * that registers a CacheSlot of 200 in a RequestContext's store.
 */
package app.launcher;

import kotlin.collections.CollectionsKt;

public abstract class CacheRegistry {
    public static final ColorProvider stringCache;
    public static final ColorProvider bufferCache;
    public static final ColorProvider falseCache;
    public static final ColorProvider trueCache;

    static {
        // Every provider gets 20 as its first argument; only the second differs: an empty list, a
        // BufferPair of two ByteArrayPool(4096), FALSE or TRUE.
        ColorProvider colorProvider = new ColorProvider(20, CollectionsKt.emptyList());
        stringCache = colorProvider;
        bufferCache = new ColorProvider(20, new BufferPair(new ByteArrayPool(4096), new ByteArrayPool(4096)));
        falseCache = new ColorProvider(20, Boolean.FALSE);
        trueCache = new ColorProvider(20, Boolean.TRUE);
    }

    public static final void initCache(RequestContext context) {
        CacheSlot cacheSlot = new CacheSlot(200);
        context.getStore().entries.put(ColorUtils2.stringKey, cacheSlot);
    }
}
