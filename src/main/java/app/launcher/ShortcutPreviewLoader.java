/*
 * Builds the sections of a shortcut preview as a suspend lambda bound to one presenter.
 * invokeSuspend first collects shortcut-creating activities, using per-profile config activities
 * when SdkFlags.hasShortcutConfigApi is set and CREATE_SHORTCUT resolvers otherwise. It then
 * appends either Sesame shortcuts plus recently pinned shortcuts, or all pinned shortcuts,
 * depending on whether the Sesame source is enabled. Hidden and ignored items are dropped, the
 * rest are grouped by groupId with at most eight per group, and each group with a resolvable
 * header item becomes a ShortcutSection. Database errors are logged and count as no pinned items.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.SQLException;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ninja.sesame.lib.bridge.v1.SesameFrontend;
import ninja.sesame.lib.bridge.v1.SesameShortcut;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ShortcutPreviewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the hidden items, pin manager, item resolver and view context; create passes the
     * same presenter to every new instance.
     */
    public final ShortcutPreviewPresenter presenter;

    public ShortcutPreviewLoader(ShortcutPreviewPresenter shortcutPreviewPresenter, Continuation continuation) {
        super(2, continuation);
        this.presenter = shortcutPreviewPresenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ShortcutPreviewPresenter presenter = this.presenter;
        // Insertion order is kept, so groups appear in the order their first visible item was met,
        // which follows the source concatenation order below.
        LinkedHashMap groups = new LinkedHashMap<>();
        // Read once here and checked against every candidate item during filtering.
        Collection hidden = presenter.hiddenItems.snapshot();
        ShortcutPinManager pinManager = (ShortcutPinManager) presenter.pinManager;
        AppShortcutSource shortcutSource = (AppShortcutSource) pinManager.shortcutSource;
        PackageManager packageManager = shortcutSource.context.getPackageManager();
        ArrayList shortcuts;
        if (SdkFlags.hasShortcutConfigApi) {
            // Shortcut config activities of every user profile
            UserProfiles profiles = shortcutSource.profiles;
            UserHandle myUser = profiles.myUser;
            shortcuts = new ArrayList<>();
            // Every profile is scanned, and each one's activities are appended after those of the
            // previous profile.
            ArrayList userHandles = profiles.getUserHandles();
            int size = userHandles.size();
            int i = 0;
            while (i < size) {
                Object handleObj = userHandles.get(i);
                i++;
                UserHandle user = (UserHandle) handleObj;
                boolean isMyUser = Intrinsics.areEqual(myUser, user);
                Iterator iterator = LauncherAppsCompat.getShortcutConfigActivities(shortcutSource.launcherApps, null,
                        user).iterator();
                // Positions restart at 0 for each profile and advance for every activity,
                // including ones the SDK filter skips, so kept items can have gaps, e.g. 0 and 2.
                int index = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;
                    // The counter turns negative only after int overflow, so this branch stops
                    // rather than hand out a negative position.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    LauncherActivityInfo info = (LauncherActivityInfo) next;
                    // Other profiles only contribute apps targeting API 26 or newer
                    if (isMyUser || info.getApplicationInfo().targetSdkVersion >= 26) {
                        ConfigActivityIconSource configIcons = shortcutSource.configActivityIcons;
                        shortcuts.add(new ConfigActivityItem(info, index, configIcons.iconProvider));
                    }
                    index = nextIndex;
                }
            }
        } else {
            shortcuts = new ArrayList<>();
            // Legacy path: every activity resolving the CREATE_SHORTCUT intent, numbered in query
            // order starting at 0.
            Iterator iterator = AndroidUtils.queryActivities(packageManager,
                    new Intent("android.intent.action.CREATE_SHORTCUT"), 6).iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                ActivityInfo activityInfo = ((ResolveInfo) next).activityInfo;
                LegacyShortcutIconSource legacyIcons = shortcutSource.legacyShortcutIcons;
                shortcuts.add(new LegacyShortcutItem(activityInfo, packageManager, index,
                        legacyIcons.iconCache));
                index = nextIndex;
            }
        }
        SesameShortcutSource sesameSource = (SesameShortcutSource) pinManager.sesameSource;
        // Decides between the Sesame plus recent-pinned branch and the plain pinned branch.
        boolean sesameEnabled = sesameSource.isEnabled();
        EmptyItemList empty = EmptyItemList.INSTANCE;
        PinnedItemDependencies itemDeps = pinManager.itemDeps;
        PinnedShortcutDao pinnedDao = pinManager.pinnedDao;
        BadgeProvider badgeProvider = itemDeps.badgeProvider;
        ShortcutLauncher launcher = itemDeps.launcher;
        IconLoader iconLoader = itemDeps.iconLoader;
        ArrayList allItems;
        if (sesameEnabled) {
            Iterable sesameItems;
            Iterable fallback;
            // When shortcuts cannot be queried, both the Sesame items and the pinned fallback are
            // the empty list.
            if (!sesameSource.canQueryShortcuts()) {
                sesameItems = empty;
                fallback = sesameItems;
            } else {
                List apps = ((AppListProvider) sesameSource.appProvider).getApps();
                ArrayList sesameShortcuts = new ArrayList<>();
                ArrayList appList = (ArrayList) apps;
                int size = appList.size();
                int i = 0;
                while (i < size) {
                    Object appObj = appList.get(i);
                    i++;
                    GroupedItem item = (GroupedItem) appObj;
                    List recentComponentShortcuts;
                    // Only AppItems that support shortcuts are queried, asking for up to 20 recent
                    // shortcuts per component; all other items contribute nothing.
                    if (item instanceof AppItem && item.supportsShortcuts) {
                        recentComponentShortcuts = SesameFrontend.getRecentComponentShortcuts(((AppItem) item).info.component,
                                true, 20);
                    } else {
                        recentComponentShortcuts = empty;
                    }
                    // Results are gathered across all apps in app-list order before conversion.
                    CollectionAdds.addAll(sesameShortcuts, recentComponentShortcuts);
                }
                // The fallback is empty in this branch too, so a failed pinned query leaves no
                // pinned items at all.
                fallback = empty;
                ArrayList converted = new ArrayList<>();
                sesameItems = converted;
                int shortcutCount = sesameShortcuts.size();
                int j = 0;
                while (j < shortcutCount) {
                    Object shortcutObj = sesameShortcuts.get(j);
                    j++;
                    // Shortcuts that toItem cannot convert come back as null and are skipped.
                    SesameShortcutItem shortcutItem = sesameSource.toItem((SesameShortcut) shortcutObj);
                    if (shortcutItem != null) {
                        converted.add(shortcutItem);
                    }
                }
            }
            Iterable recentPinned;
            try {
                long since = pinManager.usageConfig.sinceMillis;
                // The query is built from the DAO, the count 10 and the configured usage start
                // time.
                RecentPinnedQuery query = new RecentPinnedQuery(10, since, pinnedDao);
                recentPinned = (List) DbCalls.perform(pinnedDao.database, true, false,
                        query);
            } catch (SQLException e) {
                // The error is logged and the result treated as missing, so one database failure
                // does not abort the whole preview.
                AndroidUtils.logError(e);
                recentPinned = null;
            }
            ArrayList pinnedItems;
            if (recentPinned != null) {
                // Presized from the result's size, with 10 as the default.
                pinnedItems = new ArrayList<>(Iterables.sizeOrDefault(recentPinned, 10));
                for (PinnedShortcutEntity entity : (Iterable<PinnedShortcutEntity>) recentPinned) {
                    pinnedItems.add(new PinnedShortcutItem(entity, iconLoader, launcher, badgeProvider));
                }
            } else {
                pinnedItems = null;
            }
            // For example, if the query threw, pinned is the empty fallback and the list holds
            // only activity and Sesame shortcuts.
            Iterable pinned = pinnedItems == null ? fallback : pinnedItems;
            // Order here is activity shortcuts, then Sesame items, then pinned items; it decides
            // both the group order and which items survive the per-group cap.
            allItems = ListOps.concat(ListOps.concat(shortcuts,
                    sesameItems), pinned);
        } else {
            Iterable pinned;
            // Pinned shortcuts are read from the database only when the shortcut source says it
            // can load them.
            if (shortcutSource.canLoadPinnedShortcuts()) {
                Iterable pinnedEntities;
                try {
                    // Unlike the Sesame branch, this query takes only the DAO and the value 7,
                    // with no usage start time.
                    PinnedQuery query = new PinnedQuery(pinnedDao, 7);
                    pinnedEntities = (List) DbCalls.perform(pinnedDao.database, true,
                            false, query);
                } catch (SQLException e) {
                    AndroidUtils.logError(e);
                    pinnedEntities = null;
                }
                ArrayList pinnedItems;
                if (pinnedEntities != null) {
                    pinnedItems = new ArrayList<>(Iterables.sizeOrDefault(pinnedEntities, 10));
                    for (PinnedShortcutEntity entity : (Iterable<PinnedShortcutEntity>) pinnedEntities) {
                        pinnedItems.add(new PinnedShortcutItem(entity, iconLoader, launcher, badgeProvider));
                    }
                } else {
                    pinnedItems = null;
                }
                // A failed query falls back to the empty list, the same as when loading is not
                // possible.
                if (pinnedItems != null) {
                    pinned = pinnedItems;
                } else {
                    pinned = empty;
                }
            } else {
                pinned = empty;
            }
            // Without Sesame the list is just activity shortcuts followed by pinned items.
            allItems = ListOps.concat(shortcuts, pinned);
        }
        ArrayList list = new ArrayList<>();
        int size = allItems.size();
        int i = 0;
        while (i < size) {
            Object obj = allItems.get(i);
            i++;
            GroupedItem groupedItem = (GroupedItem) obj;
            // Hidden membership uses the snapshot's contains, and the item's own ignored flag
            // excludes it as well.
            if (!hidden.contains(groupedItem) && !groupedItem.ignored) {
                list.add(obj);
            }
        }
        // Group the visible items, keeping at most 8 per group
        int visibleCount = list.size();
        int k = 0;
        while (k < visibleCount) {
            Object obj2 = list.get(k);
            k++;
            GroupedItem groupedItem2 = (GroupedItem) obj2;
            GroupKey groupId = groupedItem2.groupId;
            Object list2 = groups.get(groupId);
            if (list2 == null) {
                list2 = new ArrayList<>();
                groups.put(groupId, list2);
            }
            List list3 = (List) list2;
            // Items past the eighth in a group are dropped; with ten items for one group, the
            // first eight in source order are kept.
            if (list3.size() < 8) {
                list3.add(groupedItem2);
            }
        }
        ArrayList shortcutGroups = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) groups.entrySet()) {
            GroupKey key = (GroupKey) entry.getKey();
            // Groups whose key cannot be resolved to an item are discarded together with all their
            // items.
            GroupedItem findGroupItem = presenter.itemResolver.findGroupItem(key);
            ShortcutGroup shortcutGroup;
            if (findGroupItem == null) {
                shortcutGroup = null;
            } else {
                shortcutGroup = new ShortcutGroup(key, findGroupItem, (List) entry.getValue());
            }
            if (shortcutGroup != null) {
                shortcutGroups.add(shortcutGroup);
            }
        }
        ArrayList sections = new ArrayList<>(Iterables.sizeOrDefault(shortcutGroups, 10));
        int groupCount = shortcutGroups.size();
        for (int j = 0; j < groupCount; j++) {
            ShortcutGroup shortcutGroup2 = (ShortcutGroup) shortcutGroups.get(j);
            // A new reference bound to this presenter's onClickHeaderHsi is made for each section,
            // so header clicks reach the presenter.
            MethodReference onClickHeader = new MethodReference(1, presenter, ShortcutPreviewPresenter.class,
                    "onClickHeaderHsi", "onClickHeaderHsi(Lbitpit/launcher/shortcut/ShortcutPreviewHeaderHsi;)V", 0, 16);
            List list5 = shortcutGroup2.items;
            sections.add(new ShortcutSection(presenter.view.context, onClickHeader, list5,
                    shortcutGroup2.icon));
        }
        // The sections are returned wrapped as a read-only list.
        return ListOps.readOnly(sections);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope appScope = (CoroutineScope) scope;
        return ((ShortcutPreviewLoader) create(appScope, (Continuation) continuation))
                .invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies only the presenter; the new instance gets the supplied continuation.
        return new ShortcutPreviewLoader(presenter, continuation);
    }
}
