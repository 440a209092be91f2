/*
 * Coordinates app-level side effects for the launcher: following queued installs, reacting to
 * app-set, profile and default-launcher changes, opening app details and resolving an app entry
 * for a user. The constructor subscribes the instance to three event sources, which then drive
 * accept, onProfileChanged and markAsDefault. The pendingInstalls list is the shared state:
 * addPendingInstall appends to it and accept matches incoming app changes against it by package
 * name. Reactions never run inline; each one launches a coroutine job in this object's scope or in
 * the launcher host's scope.
 */
package app.launcher;
import kotlinx.coroutines.CoroutineScope;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.UserHandle;
import android.widget.Toast;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;
import launcher.Host;
import launcher.TrackerHost;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

public final class Analytics implements TripleSetConsumer, ProfileChangeListener, DefaultLauncherListener {
    /**
     * Installs being followed, matched by package name in accept; within this class they are only
     * appended, so every matching entry for a package gets its own job.
     */
    public final ArrayList pendingInstalls;
    public final Context context;
    public final Badges userProfiles;

    public final Hotseat hotseat;
    public final PackageRepository packageRepository;
    public final CoroutineScope scope;
    public final ActionsHelper launcherHost;

    public Analytics(CoroutineScope scope, Context ctx, PackageRepository packageRepository, Badges userProfilesCache,
                     ActionsHelper core, Hotseat hotseat, SystemEventReceiver systemEventReceiver,
                     DefaultLauncherTracker folderHost) {
        // All fields are set before the registrations below, because once this object is in a
        // listener set it can receive callbacks that read them.
        this.pendingInstalls = new ArrayList();
        this.scope = scope;
        this.context = ctx;
        this.packageRepository = packageRepository;
        this.userProfiles = userProfilesCache;
        this.launcherHost = core;
        this.hotseat = hotseat;
        Host host = (Host) userProfilesCache;
        host.loadLock.add(this);
        ((SystemEventReceiver) systemEventReceiver).listeners.add(this);
        ((DefaultLauncherTracker) folderHost).listeners.add(this);
    }

    public final void addPendingInstall(PendingInstall o) {
        this.pendingInstalls.add(o);
        // The entry is in the list before its ActionCheckJob starts, so accept can already match
        // it.
        ActionCheckJob job = new ActionCheckJob(this, o, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
    }

    public final Object fetchIcon(String str, Continuation c) {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // Suspends the caller while FetchIconJob runs on the IO dispatcher, returning that job's
        // result through the continuation.
        return BuildersKt.withContext(Dispatchers.getIO(), new FetchIconJob(this, str, null), c);
    }

    public final void openAppDetails(GroupKey m, String str, Rect rect, Bundle c) {
        Context context = this.context;
        try {
            TrackerHost hostX = (TrackerHost) this.launcherHost;
            // ComponentName needs a non-null class name, so a missing one is replaced by the empty
            // string.
            if (str == null) {
                str = "";
            }
            ComponentName cn = new ComponentName(m.packageName, str);
            hostX.launcherApps.startAppDetailsActivity(cn, m.user, rect, c);
        } catch (ActivityNotFoundException e) {
            // A missing details activity gets a specific message; any other failure gets the
            // generic one below, both as short toasts (0).
            Toast.makeText(context, R.string.error_app_not_available, 0).show();
        } catch (Exception e) {
            Toast.makeText(context, R.string.error_unknown, 0).show();
        }
    }

    @Override
    public final void accept(Set added, Set changed, Set removed) {
        // Only items in both added and changed are considered: with added {A, B} and changed {B},
        // only B is checked against pending installs.
        Iterator it2 = CollectionsKt.intersect(added, changed).iterator();
        while (true) {
            boolean hasNext = it2.hasNext();
            ArrayList arrayList = this.pendingInstalls;
            if (!hasNext) {
                break;
            }
            ItemInfo item = (ItemInfo) it2.next();
            // Only user 0 items match; each install for that package that is not yet complete
            // starts its own PendingInstallJob.
            if (item.key.user == 0) {
                int size = arrayList.size();
                int ix2 = 0;
                while (ix2 < size) {
                    Object obj = arrayList.get(ix2);
                    ix2++;
                    PendingInstall pendingInstall = (PendingInstall) obj;
                    if (Intrinsics.areEqual(item.info.packageName, pendingInstall.packageName) && !pendingInstall.complete) {
                        CoroutineScope coroutine = this.scope;
                        PendingInstallJob job = new PendingInstallJob(this, pendingInstall, null);
                        BuildersKt.launch(coroutine, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                    }
                }
            }
        }
        Iterator iterator = removed.iterator();
        while (true) {
            boolean hasNext2 = iterator.hasNext();
            ArrayList arrayList2 = this.pendingInstalls;
            if (!hasNext2) {
                break;
            }
            ItemInfo item = (ItemInfo) iterator.next();
            // Removing a user 0 package whose pending install is already complete starts
            // CloseOnFailure for that entry instead.
            if (item.key.user == 0) {
                int size = arrayList2.size();
                for (int ix3 = 0; ix3 < size; ix3++) {
                    Object obj = arrayList2.get(ix3);
                    PendingInstall pendingInstall = (PendingInstall) obj;
                    if (Intrinsics.areEqual(item.info.packageName, pendingInstall.packageName) && pendingInstall.complete) {
                        CoroutineScope coroutine = this.scope;
                        CloseOnFailure job = new CloseOnFailure(this, pendingInstall, null);
                        BuildersKt.launch(coroutine, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                    }
                }
            }
        }
    }

    @Override
    public final void onChange() {
    }

    @Override
    public final void onProfileChanged(Intent intent, String action) {
        // Only the four profile add and remove actions trigger a resync; any other action is
        // ignored.
        boolean shouldSync = switch (action) {
            case "android.intent.action.MANAGED_PROFILE_ADDED", "android.intent.action.MANAGED_PROFILE_REMOVED",
                 "android.intent.action.PROFILE_ADDED",
                 "android.intent.action.PROFILE_REMOVED" -> true;
            default -> false;
        };
        if (shouldSync) {
            TrackerHost main = (TrackerHost) this.launcherHost;
            SyncLoader syncJob = new SyncLoader(main, null);
            BuildersKt.launch(main.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, syncJob);
        }
    }

    public final ItemInfo resolveAppInfo(GroupKey m) {
        ComponentIcon existing;
        Host users = (Host) this.userProfiles;
        // A cached item for this key is returned at once; the package manager is queried only when
        // the user has none.
        ArrayList<ComponentIcon> list = users.getItemsForUser(m);
        ComponentIcon appItem = (ComponentIcon) CollectionsKt.firstOrNull(list);
        if (appItem != null) {
            return appItem;
        }

        PackageManager pm = this.context.getPackageManager();

        ApplicationInfo info;
        try {
            // A package unknown to the package manager yields null.
            info = PackageManagerCompat.getApplicationInfo(pm, m.packageName, true);
        } catch (PackageManager.NameNotFoundException ignored) {
            return null;
        }

        Hotseat holder = this.hotseat;
        Config config = holder.config;
        AppSettings settings = holder.settings;
        UserHandle user = m.user;
        ItemInfo item = new AppInfoItem(info, pm, user, config, settings);

        existing = null;
        // The user's items are read again, and one whose title equals the freshly built item's is
        // returned in its place; otherwise the new AppInfoItem is.
        ArrayList<ComponentIcon> items = users.getItemsForUser(m);
        for (ComponentIcon ou : items) {
            if (Intrinsics.areEqual(ou.title, item.title)) {
                existing = ou;
                break;
            }
        }
        return existing != null ? existing : item;
    }

    @Override
    public final void markAsDefault(boolean value1, boolean value2) {
        // Either flag combination triggers the same resync as a profile change.
        TrackerHost main = (TrackerHost) this.launcherHost;
        SyncLoader syncJob = new SyncLoader(main, null);
        BuildersKt.launch(main.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, syncJob);
    }
}
