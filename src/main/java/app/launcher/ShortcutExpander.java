/*
 * Builds the shortcut list shown for an app component and resolves a Sesame shortcut to one
 * action, with mask bits standing in for arguments the caller left out. The list method reads each
 * collaborator off a ShortcutPinManager and then takes one of two paths. When Sesame is enabled,
 * mask bit 4 is set, the frontend is visible and the app runs under the current user, it returns
 * every database row followed by recent Sesame shortcuts. Otherwise it returns a database query
 * capped at five rows. Rows become ShortcutItemView or WidgetIconLoader objects, and a query
 * failure is logged and leaves an empty result.
 */
package app.launcher;

import android.content.ComponentName;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class ShortcutExpander {
    /**
     * Set to 0 in the static initializer below.
     */
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        // Reads Theme2's companion; the value itself is unused.
        Theme2Companion companion = Theme2.Companion;
    }

    /**
     * Mask bit 2 means no action was given, so the shortcut's first action is used; Kotlin's first
     * throws NoSuchElementException when the actions list is empty.
     */
    public static Object resolveSesameShortcutWithDefaults(ShortcutPinManager shortcutPinManager, SesameShortcut sesameShortcut, ShortcutAction shortcutAction, ResolveOptions resolveOptions, int mask) {
        if ((mask & 2) != 0) {
            shortcutAction = (ShortcutAction) CollectionsKt.first(sesameShortcut.actions);
        }
        return shortcutPinManager.resolveSesameShortcut(sesameShortcut, shortcutAction, resolveOptions);
    }

    /**
     * Mask bit 2 selects ShortcutItemView results instead of WidgetIconLoader, and mask bit 4
     * allows the Sesame path; with mask 0 the result is widget loaders from the capped local
     * query.
     */
    public static List getShortcutsForComponent$default(Theme2 theme2, ComponentIcon activeApp, int mask) {
        boolean asShortcutItems = false;
        if ((mask & 2) != 0) {
            asShortcutItems = true;
        }
        boolean localOnly = true;
        if ((mask & 4) != 0) {
            localOnly = false;
        }
        ShortcutPinManager shortcutPinManager = (ShortcutPinManager) theme2;
        // Throws NullPointerException when theme2 is null, before any other work.
        shortcutPinManager.getClass();
        PackageInfoSource packageInfoSource = activeApp.packageSource;
        UserHandle user = packageInfoSource.user;
        UserProfileCache userProfileCache = shortcutPinManager.userProfiles;
        long serialNumber = userProfileCache.getSerialNumber(user);
        SesameHost sesameHost = (SesameHost) shortcutPinManager.sesameHost;
        boolean isEnabled = sesameHost.isEnabled();
        // Stays the empty result unless a later step replaces it, so every failure path returns an
        // empty list.
        List list = EmptyList.INSTANCE;
        WidgetIconSource widgetIconSource = shortcutPinManager.widgetIconSource;
        ShortcutRepository shortcutRepository = shortcutPinManager.shortcutRepository;
        ShortcutDatabase shortcutDatabase = shortcutPinManager.io;
        ResizeCallback widgetScheduler = widgetIconSource.scheduler;
        IconLoader widgetIcons = widgetIconSource.icons;
        IconResources widgetResources = widgetIconSource.resources;
        ResizeCallback shortcutScheduler = shortcutRepository.scheduler;
        IconLoader shortcutBatch = shortcutRepository.batch;
        IconResources shortcutConfig = shortcutRepository.config;
        ComponentName componentName = packageInfoSource.componentName;
        if (isEnabled && !localOnly && ((FrontendStateHolder) shortcutPinManager.sesameFrontend).getState().visible) {
            UserHandle myUserHandle = userProfileCache.myUserHandle;
            // The Sesame path applies only to the current user's profile; other profiles fall
            // through to the capped query.
            if (Intrinsics.areEqual(packageInfoSource.user, myUserHandle)) {
                List shortcuts;
                try {
                    List rows = (List) RadixChecker.queryList(shortcutDatabase.source, true, false, new LauncherQuery(componentName.getPackageName(), componentName.getClassName(), serialNumber, shortcutDatabase, 4));
                    // Kotlin's collectionSizeOrDefault presizes to the row count, or to 10 if the
                    // result is not a Collection.
                    ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    shortcuts = items;
                    Iterator it = rows.iterator();
                    while (it.hasNext()) {
                        ShortcutEntity row = (ShortcutEntity) it.next();
                        Object item;
                        if (asShortcutItems) {
                            item = new ShortcutItemView(row, shortcutConfig, shortcutBatch, shortcutScheduler);
                        } else {
                            item = new WidgetIconLoader(row, widgetResources, widgetIcons, widgetScheduler);
                        }
                        items.add(item);
                    }
                } catch (Exception e) {
                    ErrorReporter2.logError(e);
                    // At this point list still holds the empty list, so a failed query leaves no
                    // database shortcuts.
                    shortcuts = list;
                }
                if (sesameHost.isRecentShortcutsEnabled()) {
                    // Recent shortcuts are requested with a limit argument of 8; toItem results
                    // that are null are dropped below.
                    Iterable recentComponentShortcuts = SesameFrontend.getRecentComponentShortcuts(componentName, true, 8);
                    ArrayList recentItems = new ArrayList();
                    list = recentItems;
                    for (SesameShortcut sesameShortcut : (Iterable<SesameShortcut>) recentComponentShortcuts) {
                        SesameShortcutItem shortcutItem = sesameHost.toItem(sesameShortcut);
                        if (shortcutItem != null) {
                            recentItems.add(shortcutItem);
                        }
                    }
                }
                // With no database rows, the recent list is returned alone, or the empty list when
                // recent shortcuts are disabled.
                if (shortcuts.isEmpty()) {
                    return list;
                }
                // Database shortcuts are passed first, then the recent ones.
                return CollectionJoiner.concat(shortcuts, list);
            }
        }
        try {
            List rows = (List) RadixChecker.queryList(shortcutDatabase.source, true, false, new LauncherQuery(componentName.getPackageName(), componentName.getClassName(), serialNumber, shortcutDatabase, 6));
            // Keeps at most five rows; up to three rows flagged 0x10 may replace entries at the tail.
            if (rows.size() > 5) {
                ArrayList limited = new ArrayList(5);
                int size = rows.size();
                int flaggedCount = 0;
                for (int index = 0; index < size; index++) {
                    ShortcutEntity row = (ShortcutEntity) rows.get(index);
                    int limitedSize = limited.size();
                    boolean hasFlag = (row.flags & 0x10) == 16;
                    if (limitedSize < 5) {
                        limited.add(row);
                        if (hasFlag) {
                            flaggedCount++;
                        }
                    } else if (hasFlag && flaggedCount < 3) {
                        flaggedCount++;
                        // Each new flagged row removes an entry one step further from the end:
                        // with unflagged r1 to r5 followed by flagged r6 and r7, r6 replaces r5
                        // and then r7 removes r4, giving r1, r2, r3, r6, r7.
                        limited.remove(limitedSize - flaggedCount);
                        limited.add(row);
                    }
                }
                rows = limited;
            }
            List limitedRows = rows;
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(limitedRows, 10));
            Iterator it = limitedRows.iterator();
            while (it.hasNext()) {
                ShortcutEntity row = (ShortcutEntity) it.next();
                Object item;
                if (asShortcutItems) {
                    item = new ShortcutItemView(row, shortcutConfig, shortcutBatch, shortcutScheduler);
                } else {
                    item = new WidgetIconLoader(row, widgetResources, widgetIcons, widgetScheduler);
                }
                items.add(item);
            }
            list = items;
        } catch (Exception e) {
            // The exception is only logged, so list keeps the empty result.
            ErrorReporter2.logError(e);
        }
        return list;
    }
}
