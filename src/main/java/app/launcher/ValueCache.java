/*
 * Holds one shared cache of up to 20 Lottie compositions, looked up by string key.
 */
package app.launcher;

import androidx.collection.LruCache;
import com.airbnb.lottie.LottieComposition;

public final class ValueCache {
   public static final ValueCache instance = new ValueCache();

   public final LruCache entries = new LruCache(20);

   public final LottieComposition lookup(String key) {
      // A null key yields null here because LruCache.get rejects null keys.
      if (key == null) return null;
      return (LottieComposition) entries.get(key);
   }
}
