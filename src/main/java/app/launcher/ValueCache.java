/*
 * Keeps one shared table of cached values keyed by string; a null key yields null without touching
 * the table.
 */
package app.launcher;

public final class ValueCache {
   public static final ValueCache instance = new ValueCache();

   public final SizedCache2 entries = new SizedCache2(20);

   public final CachedValue2 lookup(String key) {
      if (key == null) return null;
      return (CachedValue2) entries.get(key);
   }
}
