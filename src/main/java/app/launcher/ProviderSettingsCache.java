/*
 * Keeps one cache per content URI in a shared static map and registers an observer for each shared
 * instance. getOrCreate hands out or builds the instance for a URI, and getValues reads that
 * provider's map once and keeps it in the volatile cachedMap. All changes to the shared map happen
 * under the class lock, and unregisterAll detaches the observers and empties it.
 */
package app.launcher;

import android.content.ContentResolver;
import android.database.sqlite.SQLiteException;
import android.net.Uri;
import android.os.Binder;
import android.os.StrictMode;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class ProviderSettingsCache {
   public static final ArrayMap instances = new ArrayMap(0);
   public static final String[] columnNames = new String[]{"key", "value"};
   public final ContentResolver resolver;
   public final Uri uri;
   public final Runnable changeCallback;
   public final ArrayList listeners;
   public final ContentChangeObserver observer;
   public final Object lock;
   public volatile Map cachedMap;

   public ProviderSettingsCache(ContentResolver resolver, Uri uri, Runnable callback) {
      this.lock = new Object();
      this.listeners = new ArrayList();
      this.resolver = resolver;
      this.uri = uri;
      this.changeCallback = callback;
      this.observer = new ContentChangeObserver(4, this);
   }

   /**
    * This takes the same class lock as getOrCreate, so no instance can be added while observers
    * are being removed.
    */
   public static void unregisterAll() {
      synchronized(ProviderSettingsCache.class) {
         ArrayMap cacheMap = instances;
         for (ProviderSettingsCache cache : (Iterable<ProviderSettingsCache>) (Collection) cacheMap.values()) {
            cache.resolver.unregisterContentObserver(cache.observer);
         }
         cacheMap.clear();
      }
   }

   /**
    * Returns null only when the constructor throws SecurityException. If observer registration
    * fails, a working instance is still returned but is not stored, so each later call builds
    * another one.
    */
   public static ProviderSettingsCache getOrCreate(ContentResolver resolver, Uri uri, Runnable obs) {
      ProviderSettingsCache cache;
      synchronized(ProviderSettingsCache.class) {
         SimpleArrayMap model = instances;
         cache = (ProviderSettingsCache) model.get(uri);
         if (cache == null) {
            try {
               cache = new ProviderSettingsCache(resolver, uri, obs);
            } catch (SecurityException ignored) {
               return null;
            }

            try {
               resolver.registerContentObserver(uri, false, cache.observer);
               // The instance is stored only after registration succeeds, so every entry in the
               // shared map has an observer that unregisterAll can remove.
               model.put(uri, cache);
            } catch (SecurityException ignored) {
               // The cache is still returned, but it is not shared.
            }
         }
      }
      return cache;
   }

   public final Map getValues() {
      // Double-checked locking: the volatile read is the fast path, and the second read under the
      // lock ensures only one thread queries the provider.
      Map values = this.cachedMap;
      if (values == null) {
         synchronized(this.lock) {
            values = this.cachedMap;
            if (values == null) {
               // The provider read may touch disk. The previous thread policy is restored in the
               // finally block.
               StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();

               try {
                  TypedHolder task = new TypedHolder(13, this);
                  Object result;
                  try {
                     result = task.readProviderMap();
                  } catch (SecurityException e) {
                     // Retry with this process's own identity.
                     long identity = Binder.clearCallingIdentity();
                     try {
                        result = task.readProviderMap();
                     } finally {
                        Binder.restoreCallingIdentity(identity);
                     }
                  }
                  values = (Map) result;
               } catch (SecurityException | SQLiteException | IllegalStateException e) {
                  // Any of these failures is stored as an empty map, so later calls return it
                  // without querying again.
                  values = Collections.emptyMap();
               } finally {
                  StrictMode.setThreadPolicy(oldPolicy);
               }

               this.cachedMap = values;
            }
         }
      }

      // This is reached only when the read returned null. That null was also stored, so the next
      // call queries the provider again.
      if (values == null) {
         values = Collections.emptyMap();
      }

      return values;
   }
}
