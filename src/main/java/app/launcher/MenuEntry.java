/*
 * Holds one menu item's values in final fields set once by the constructor, plus a cached
 * LazyValue that every entry builds for itself.
 */
package app.launcher;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class MenuEntry {
   public final long id;
   public final CharSequence title;
   public final CharSequence summary;
   public final List entries;
   public final Drawable icon;
   public final BitmapHolder action;
   public final String key;
   public final ArrayList children;
   public final NotificationActionHolder tag;
   public final LazyValue cachedValue;

   public MenuEntry(long id, CharSequence title, CharSequence summary, List entries, Drawable icon, BitmapHolder action, String key, ArrayList children, NotificationActionHolder tag) {
      this.id = id;
      this.title = title;
      this.summary = summary;
      this.entries = entries;
      this.icon = icon;
      this.action = action;
      this.key = key;
      this.children = children;
      this.tag = tag;
      // The cached value is not a constructor parameter: each entry gets its own LazyValue over a
      // fresh ObjectFactory2, so entries never share it.
      ObjectFactory2 factory = new ObjectFactory2(13);
      this.cachedValue = new LazyValue(factory);
   }
}
