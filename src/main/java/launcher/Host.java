/*
 * Holds a launcher's item model in memory: a slot array indexed by record id, a list of apps built
 * from shortcuts, and a widget list kept sorted by a comparator. The constructor stores its
 * collaborators and then calls initialize to fill all three from a layout result. Lookups go
 * through findItem, which picks a store by the key's type and falls back to the shortcut database
 * or the item loader when an item is not in memory. Nearly every public method locks on this
 * instance, and getSortedItems caches its result until invalidateSortCache clears it.
 */
package launcher;

import android.content.SharedPreferences;
import android.database.SQLException;
import android.os.Looper;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import app.launcher.Ads;
import app.launcher.AppDetailRecord;
import app.launcher.ComponentIcon;
import app.launcher.GridSize;
import app.launcher.Icon2;
import app.launcher.ShortcutEntity;
import app.launcher.AppDataQuery;
import app.launcher.Badges;
import app.launcher.BaseSuspendFunction;
import app.launcher.BatchActionResult;
import app.launcher.BatchEvent;
import app.launcher.CancelHandler;
import app.launcher.ComponentFactory3;
import app.launcher.DelegateWrapper;
import app.launcher.ItemInfo;
import app.launcher.ItemProvider;
import app.launcher.ListenerRegistry;
import app.launcher.ProviderCallback;
import app.launcher.RemoteConfig;
import app.launcher.ShortcutAction2;
import app.launcher.ShortcutDatabase;
import app.launcher.UserProfileCache;
import app.launcher.ListenerList;
import app.launcher.TripleSetConsumer;
import app.launcher.ErrorReporter2;
import app.launcher.GroupKey;
import app.launcher.LayoutSpec2;
import app.launcher.ListItem2;
import app.launcher.ActionLambda3;
import app.launcher.ItemInfoLambda;
import app.launcher.ItemData2;
import app.launcher.ItemFactory;
import app.launcher.WidgetUpdate;
import app.launcher.LauncherResources;
import androidx.room.util.DBUtil;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

// Keeps the slot, app and widget items and looks them up by key.
public final class Host implements ItemProvider, Badges {
  public static final HostCompanion Companion = new HostCompanion();

  public final RemoteConfig                           settings;
  public final ListenerRegistry                   listenerRegistry;
  public final Database                                  database;
  public final SharedPreferences                     preferences;
  public final ItemLoader                             itemLoader;
  public final ItemFactory                             itemFactory;
  public final UserProfileCache                   profileCache;
  public final GridSize                                      grid;
  public final DelegateWrapper                        iconPack;


  public final Object                                        lock = new Object();
  public final EntryLimiter cache;
  public ComponentIcon[] slots;
  public ArrayList apps;
  public ArrayList widgets;
  /**
   * Comparator that defines the widget list's order; addWidget's binary search relies on the list
   * staying sorted by it.
   */
  public final ItemInfoLambda itemIndex = new ItemInfoLambda(18);

  public final ListenerList<TripleSetConsumer> loadLock = new ListenerList<>();


  /**
   * Null means the sorted view must be rebuilt on the next getSortedItems call.
   */
  public ArrayList sortedCache;


  public Host(final LayoutSpec2 result,
              final GridSize grid,
              final ItemFactory itemFactory,
              final DelegateWrapper iconPack,
              final ItemLoader itemLoader,
              final RemoteConfig config,
              final ListenerRegistry listenerRegistry,
              final Database database,
              final SharedPreferences preferences,
              final UserProfileCache profileCache,
              final LauncherResources resources) {
    this.grid            = grid;
    this.itemFactory     = itemFactory;
    this.iconPack        = iconPack;
    this.itemLoader      = itemLoader;
    this.settings        = config;
    this.listenerRegistry = listenerRegistry;
    this.database        = database;
    this.preferences     = preferences;
    this.profileCache    = profileCache;

    this.cache = new EntryLimiter(resources.maxEntries, 30);

    // Must run after the fields above are assigned, because initialize reads grid, settings,
    // listenerRegistry, itemFactory and iconPack.
    initialize(result);
  }

  /**
   * Returns the stored copy of the item when its key is known, otherwise the argument itself;
   * passing false lets an invalid stored item still replace the argument.
   */
  public final ItemInfo resolveItem(final ItemInfo item) {
    final ItemInfo found;

    found = getItem(item.key, false);

    return found != null? found : item;
  }

  /**
   * An out-of-range position gives null; with valid set, a slot holding an invalid item also gives
   * null.
   */
  public final synchronized ComponentIcon getSlot(final int position, final boolean valid) {
    final ComponentIcon item;

    item = (position < slots.length)? slots[position] : null;

    return (item != null && (item.isValid() || !valid))? item : null;
  }

  public final void removeApp(final int appId) {
    synchronized (this) {
      CollectionsKt.removeAll(apps, new AppDataQuery(appId, 10));
    }
  }


  public final void initialize(final LayoutSpec2 info) {
    int channelCount = 0;

    // Slots are indexed directly by record id, so every id in info.records must be at most
    // info.count.
    slots = new ComponentIcon[info.count + 1];
    for (final AppDetailRecord key : info.records) {
      slots[key.id] = new ComponentIcon(key, grid.groups, grid.artists);
      // Only records with flag bit 0x10 set and both 0x300 bits clear add their id to the total.
      // For example, qualifying ids 3 and 5 give 8.
      if ((key.flags & 0x10) == 16 && (key.flags & 0x300) == 0) {
        channelCount += key.id;
      }
    }

    final Long multiplier;
    final int channelTotal;

    multiplier = settings.getLong("channel_multiplier");
    // A missing remote value counts as 1. With the total of 8 and a multiplier of 2,
    // updateListener is called 16 times.
    channelTotal = channelCount * (multiplier != null? (int) multiplier.longValue() : 1);

    for (int i = 0; i < channelTotal; ++i) {
      listenerRegistry.updateListener(BatchEvent.CHANNEL_VERSION, this);
    }

    {
      final ArrayList appList;

      appList = new ArrayList();
      for (final ItemData2 shortcut : (List<ItemData2>) info.shortcuts) {
        appList.add(itemFactory.createApp(shortcut));
      }

      this.apps = appList;
    }
    {
      final ArrayList widgetList;

      widgetList = new ArrayList();
      for (final WidgetUpdate widget : (List<WidgetUpdate>) info.widgets) {
        widgetList.add(new ListItem2(widget, iconPack.delegate));
      }

      this.widgets = widgetList;
    }
  }

  public final synchronized LinkedHashMap getItemMap() {
    final LinkedHashMap itemMap;

    itemMap = new LinkedHashMap();

    for (final ComponentIcon item : slots) {
      if (item != null) {
        itemMap.put(item.key, item);
      }
    }
    for (final Object o : widgets) {
      final ListItem2 item = (ListItem2) o;
      itemMap.put(item.key, item);
    }

    final ShortcutDatabase shortcutDao;

    shortcutDao = database.shortcutDao();
    // The DAO read below runs blocking while this instance's lock is held.
    final ActionLambda3 callback = new ActionLambda3(19, shortcutDao);
    for (final ShortcutEntity item : (List<ShortcutEntity>) DBUtil.performBlocking(shortcutDao.source, true, false, callback)) {
      final ItemInfo key;

      key = itemFactory.create(item);
      // Put order is slots, widgets, then stored shortcuts. A later item with an existing key
      // replaces the value but keeps the earlier position in the map.
      itemMap.put(key.key, key);
    }

    return itemMap;
  }

  public final ItemInfo getItem(final Icon2 key, final boolean retain) {
    synchronized (this) {
      return findItem(key, retain);
    }
  }


  public final void invalidateSortCache() {
    synchronized (this) {
      sortedCache = null;
    }
  }

  public final Object loadAsync(final BaseSuspendFunction fn) {
    final CoroutineDispatcher scheduler = Dispatchers.getDefault();
    // Runs LoadAsyncFunction on the IO dispatcher and returns whatever withContext returns for the
    // caller's continuation.
    return BuildersKt.withContext(Dispatchers.getIO(), new LoadAsyncFunction(this, null), fn);
  }

  public final void putSlot(final ComponentIcon item) {
    synchronized (this) {
      final int position;

      position = item.key.id;

      // Growth leaves 10 spare slots past the new position. For example, a length of 5 and a
      // position of 7 give a new length of 18.
      if (position >= slots.length) {
        slots = Arrays.copyOf(slots, position + 10 + 1);
      }

      slots[position] = item;
    }
  }


  /**
   * Not synchronized itself; getItem and getItems call it while holding the lock.
   */
  public final ItemInfo findItem(final Icon2 key, final boolean valid) {
    final ItemInfo itemInfo;

    itemInfo = switch (key.type) {
      case 0: {
        final int position;

        position = key.id;
        // Type 0 keys index the slot array directly.
        yield (position < slots.length)? slots[position] : null;
      }
      case 1: {
        final int widgetId;

        widgetId = key.id;
        // Widgets and apps are found by a linear scan that compares key ids.
        for (final Object o : widgets) {
          final ListItem2 item = (ListItem2) o;
          if (item.key.id == widgetId) {
            yield item;
          }
        }
        yield null;
      }
      case 2: {
        final int appId;

        appId = key.id;
        for (final Object o : this.apps) {
          final ShortcutAction2 app = (ShortcutAction2) o;
          if (app.key.id == appId) {
            yield app;
          }
        }

        // The database is not queried on the main thread.
        final Looper mainLooper = Looper.getMainLooper();
        if (Intrinsics.areEqual(Looper.myLooper(), mainLooper)) {
          yield null;
        }

        ShortcutEntity shortcut;
        try {
          // A failed query is reported and treated as a missing item rather than thrown.
          shortcut = database.shortcutDao().getById(appId);
        } catch (SQLException e) {
          ErrorReporter2.report(e);
          shortcut = null;
        }

        yield (shortcut != null)? itemFactory.create(shortcut) : null;
      }
      case 6: {
        final int id;

        id = key.id;
        // An id of 0 never reaches the loader.
        yield (id != 0)? itemLoader.load(id) : null;
      }
      default: {
        yield null;
      }
    };

    // Every branch passes through the same validity filter as getSlot.
    return itemInfo != null && (itemInfo.isValid() || !valid)? itemInfo : null;
  }


  /**
   * Returns a snapshot, so callers can iterate it without holding the lock while the list changes.
   */
  public final ArrayList copyApps() {
    synchronized (this) {
      return new ArrayList(apps);
    }
  }

  public final synchronized void addWidget(final ListItem2 widget) {
    final int index;

    // Found means a widget that compares equal is replaced. Otherwise the negative result encodes
    // the insertion point; for example, -3 inserts at index 2, which keeps the list sorted.
    index = Collections.binarySearch(widgets, widget, itemIndex);
    if (index >= 0) {
      widgets.set(index, widget);
    }
    else {
      widgets.add(((index < 0)? -(index + 1) : index), widget);
    }
  }


  @Override public final boolean accepts(final BatchEvent event) {
    // Every batch event is accepted.
    return true;
  }

  @Override public final BatchActionResult provide(final BatchEvent event, final ProviderCallback source) {
    final StringBuilder builder;

    builder = new StringBuilder();
    // Uses at most the first 30 slot entries. For each one it appends the hashCode of packageInfo
    // and the absolute hashCodes of the package name and component, then passes the string to
    // Ads.create.
    for (final ComponentIcon item : (List<ComponentIcon>) CollectionsKt.take(ArraysKt.asList(slots), 30)) {
      builder.append(item.packageInfo.hashCode());
      builder.append(Math.abs(item.info.packageName.hashCode()));
      builder.append(Math.abs(item.packageInfo.component.hashCode()));
    }

    final ComponentFactory3 factory = new ComponentFactory3(5);
    return Ads.create((Ads) source.ads, source,0, builder, 0, 0, factory, 234);
  }

  public final synchronized void clearSlot(final int position) {
    if (position < slots.length) {
      slots[position] = null;
    }
  }

  public final ArrayList copyWidgets() {
    synchronized (this) {
      return new ArrayList(widgets);
    }
  }

  public final Object queryAsync(final int i, final Function1 action, final Continuation handle) {
    return new CancelHandler(21, this).run(i, action, handle);
  }

  public final ArrayList getItemsForUser(final GroupKey userProfile) {
    synchronized (this) {
      final ArrayList list;

      list = new ArrayList(4);
      // Keeps only slots whose info equals the given profile, in slot order.
      for (final ComponentIcon item : slots) {
        if (item != null && Intrinsics.areEqual(item.info, userProfile)) {
          list.add(item);
        }
      }

      return list;
    }
  }


  public final synchronized void removeWidget(final int id) {
    // Drops every widget matched by the AppDataQuery built from the id; removeApp does the same
    // for apps.
    CollectionsKt.removeAll(widgets, new AppDataQuery(id, 11));
  }

  public final List getSortedItems() {
    synchronized (this) {
      final List result;

      result = sortedCache;
      if (result == null) {
        final ArrayList   appsCopy;
        final List items;

        // Both calls below lock this instance again, which is allowed because Java monitors are
        // reentrant.
        items = getSlotItems();

        appsCopy = copyApps();

        final ArrayList fixed;

        fixed = new ArrayList(items.size() + appsCopy.size());

        fixed.addAll(items);
        for (final Object o : appsCopy) {
          final ShortcutAction2 item = (ShortcutAction2) o;
          // Only apps for which isHidden2 returns true join the slot items.
          if (item.isHidden2()) {
            fixed.add(item);
          }
        }

        // Smart ordering is used unless the preference has been set to false.
        Collections.sort(fixed, preferences.getBoolean("dralalio.launcher.key.SMART_SORT", true)
            ? ItemInfo.SMART_ORDER : ItemInfo.PLAIN_ORDER);

        sortedCache = fixed;

        return fixed;
      }

      return result;
    }
  }

  public final ArrayList getItems(final List keys, final boolean valid) {
    synchronized (this) {
      final ArrayList items;

      items = new ArrayList();
      final Iterator iterator = keys.iterator();
      while (iterator.hasNext()) {
        final ItemInfo item;

        // Keys that are not found or fail the validity filter are skipped, so the result can be
        // shorter than keys while keeping their order.
        if ((item = findItem((Icon2) iterator.next(), valid)) != null) {
          items.add(item);
        }
      }

      return items;
    }
  }

  public final ArrayList getSlotItems() {
    synchronized (this) {
      final ArrayList list;

      list = new ArrayList();
      for (final ComponentIcon item : slots) {
        // Leaves out empty slots, invalid items, and components whose class name equals
        // UserConstants.DEFAULT.
        if (item != null && item.isValid() && !Intrinsics.areEqual(item.packageInfo.component.getClassName(), UserConstants.DEFAULT)) {
          list.add(item);
        }
      }

      return list;
    }
  }
}
