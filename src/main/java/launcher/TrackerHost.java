/*
 * Listens to LauncherApps package and shortcut callbacks and turns each event into a set of
 * PackageUpdateRequest values keyed by package name and user serial number. Most events funnel
 * through dispatchChange, which picks a handler from the PackageChangeHandlers held in
 * billingService: the shortcut updater, one of two ShortcutLoadTask variants, or a
 * DatabaseReadTask. The constructor registers the callback immediately, so billingService has to
 * be assigned before the first event arrives. The same instance also answers activity and shortcut
 * queries against LauncherApps, using userHelper to map between user handles and serial numbers.
 */
package launcher;

import timber.log.Timber;

import kotlin.collections.EmptyList;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.DeadSystemException;
import android.os.UserHandle;
import android.widget.Toast;

import app.launcher.ErrorReporter2;
import app.launcher.PackageUpdateRequest;
import dralalio.launcher.R;
import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.launcher.ActionsHelper;
import app.launcher.AndroidApiBridge;
import app.launcher.ArrayListSet;
import app.launcher.BillingService;
import app.launcher.FeatureFlags;
import app.launcher.ShortcutItem;
import app.launcher.ShortcutLoadTask;
import app.launcher.TaskFactory2;
import app.launcher.UserProfileCache;
import app.launcher.DialogActions;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.launcher.Badges;
import app.launcher.PackageInfoSource;
import app.launcher.ResultCleaner;
import app.launcher.SyncLoader;
import app.launcher.Animator3;
import app.launcher.ConfigReader;
import app.launcher.DatabaseReadTask;
import app.launcher.StorageClient;
import app.launcher.StorageService;
import app.launcher.TrackerConfig;
import app.launcher.ShortcutInfoItem;
import app.launcher.ComponentKey;

/**
 * Paket değişikliklerini veritabanı güncellemesi olarak yayar.
 */
public final class TrackerHost extends LauncherApps.Callback implements ActionsHelper {
    /**
     * Starts true; onPackagesAvailable runs a full SyncLoader reload only after something clears
     * it, and then sets it again.
     */
    public boolean initialized;
    /**
     * Holds the handlers that dispatchChange routes to; it is read there without a null check, so
     * it must be set before callbacks arrive.
     */
    public PackageChangeHandlers billingService;
    /**
     * Receives shortcut changes from onShortcutsChanged directly; while it is null, those changes
     * are dropped.
     */
    public ShortcutsObserver shortcutsObserver;
    public final int batchSize;
    public final Context context;
    public final CoroutineScope scope;
    public final LauncherApps launcherApps;
    public final UserProfileCache userHelper;
    public final Animator3 settings;
    public final ConfigReader storage;
    public final TrackerConfig listenerOptions;

    public TrackerHost(Context context, CoroutineScope coroutineScope,
                       UserProfileCache iconCache, Animator3 settings, ConfigReader storage,
                       TrackerConfig listenerOptions) {
        this.initialized = true;
        this.context = context;
        this.scope = coroutineScope;
        this.settings = settings;
        this.storage = storage;
        this.listenerOptions = listenerOptions;
        batchSize = 11;

        launcherApps = (LauncherApps) context.getSystemService(Context.LAUNCHER_APPS_SERVICE);
        userHelper = iconCache;

        // Callbacks may start as soon as this runs, before any handler field has been assigned.
        launcherApps.registerCallback(this);
        // When the archive compatibility flag is on, archived apps are configured without the
        // system icon overlay.
        if (FeatureFlags.archiveCompatEnabled) {
            LauncherApps.ArchiveCompatibilityParams params =
                    new LauncherApps.ArchiveCompatibilityParams();
            params.setEnableIconOverlay(false);
            launcherApps.setArchiveCompatibility(params);
        }
    }

    /**
     * Collapses component keys to requests built from only the package name and the user serial. A
     * single key takes the immutable singleton path; otherwise an ArrayListSet is filled in
     * iteration order.
     */
    public static final Set toPackageUserSet(TrackerHost host, HashSet set) {
        if (set.size() == 1) {
            ComponentKey target = (ComponentKey) CollectionsKt.single(set);
            return Collections.singleton(new PackageUpdateRequest(target.component.getPackageName(),
                    target.userId));
        }
        Set result = new ArrayListSet();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            Object item = it.next();
            ComponentKey target = (ComponentKey) item;
            String packageName = target.component.getPackageName();
            long userSerial = target.userId;
            result.add(new PackageUpdateRequest(packageName, userSerial));
        }
        return result;
    }

    /**
     * Converts the user handle to its serial once, shares it across all requests, then dispatches
     * them as kind 1. An empty array produces an empty ArrayListSet that is still dispatched.
     */
    public final void notifyPackages(String[] packages, UserHandle user) {
        Set packageUpdates;
        long cleanedUser = userHelper.getSerialNumber(user);
        if (packages.length == 1) {
            packageUpdates = Collections.singleton(
                    new PackageUpdateRequest(packages[0], cleanedUser));
        } else {
            Set result = new ArrayListSet();
            for (String pp : packages) {
                result.add(new PackageUpdateRequest(pp, cleanedUser));
            }
            packageUpdates = result;
        }
        dispatchChange(1, packageUpdates);
    }

    public final void launchPackage(String pkg) {
        // Does nothing unless a private space user exists; the market activity is requested for
        // that profile only.
        UserHandle userHandle = userHelper.getPrivateSpaceUser();
        if (userHandle == null) return;

        // A null package falls back to the fixed package name, so the market page for this
        // launcher is opened instead.
        String target = pkg != null ? pkg : "dralalio.launcher";
        LauncherApps manager = launcherApps;
        IntentSender appMarketActivityIntent = AndroidApiBridge.getAppMarketActivityIntent(manager, target, userHandle);
        Context context = this.context;
        if (appMarketActivityIntent == null) {
            Toast.makeText(context, R.string.error_app_not_available, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any failure while sending the intent shows a generic error toast instead of propagating.
        try {
            appMarketActivityIntent.sendIntent(null, 0, null, null, null);
        } catch (Exception e) {
            Toast.makeText(context, R.string.error_unknown, Toast.LENGTH_SHORT).show();
        }
    }


    public final List getActivities(String packageName, UserHandle userHandle) {
        // A null handle is reported as an error but not thrown; the query then runs for the
        // primary user from userHelper.
        if (userHandle == null) {
            ErrorReporter2.report(new IllegalArgumentException("userHandle is null, falling back to primary user"));
            userHandle = userHelper.myUserHandle;
        }
        // A null package name, as passed by getAllActivities, asks LauncherApps for all launchable
        // activities of the user.
        return launcherApps.getActivityList(packageName, userHandle);
    }

    public final List<LauncherActivityInfo> getAllActivities() {
        List users = userHelper.getUserHandles();
        // With exactly one profile the platform list is returned as it is; otherwise the lists are
        // concatenated in getUserHandles order, and no profiles yields an empty list.
        if (users.size() == 1) {
            return getActivities(null, (UserHandle) CollectionsKt.first(users));
        }
        List result = new ArrayList();
        Iterator it = users.iterator();
        while (it.hasNext()) {
            UserHandle p = (UserHandle) it.next();
            List src = getActivities(null, p);
            CollectionsKt.addAll(result, src);
        }
        return result;
    }

    public final boolean hasShortcutPermission() {
        // With the shortcut manager flag off, permission is reported as granted without asking the
        // system. With it on, a SecurityException or IllegalStateException from the check is
        // logged and counted as no permission.
        if (FeatureFlags.shortcutManagerEnabled) {
            try {
                return ResultCleaner.hasPermission(launcherApps);
            } catch (SecurityException e) {
                ErrorReporter2.logError(e, "Failed to make shortcut manager call");
            } catch (IllegalStateException e) {
                ErrorReporter2.logError(e, "Failed to make shortcut manager call");
            }
            return false;
        }
        return true;
    }

    public static ArrayList queryShortcuts(TrackerHost host,
            int queryFlags, String packageName, UserHandle user, List shortcutIds, int cacheFlags) {
        Iterable shortcuts = EmptyList.INSTANCE;
        // Bit 0x10 of cacheFlags drops the id filter, so every shortcut of the package that
        // matches the flags is fetched.
        if ((cacheFlags & 0x10) != 0) {
            shortcutIds = null;
        }
        LauncherApps.ShortcutQuery q = ResultCleaner.createQuery();
        ResultCleaner.setFlags(q, queryFlags);
        // Package, default filter and ids are set only for a named package; without one the query
        // is limited by the flags alone.
        if (packageName != null) {
            ResultCleaner.setPackage(q, packageName);
            ResultCleaner.applyDefaultFilter(q);
            ResultCleaner.setShortcutIds(q, shortcutIds);
        }
        try {
            // The query may throw DeadSystemException without declaring it.
            if (false) {
                throw (DeadSystemException) null;
            }
            Iterable si = ResultCleaner.queryShortcutInfo(host.launcherApps, q, user);
            if (si != null) {
                shortcuts = si;
            }
        } catch (DeadSystemException | RuntimeException e) {
            // Falls back to the empty result.
        }
        // Any exception leaves shortcuts empty. The capacity is the result size when it is a
        // Collection and 10 otherwise, and each ShortcutInfo is wrapped with the icon cache and
        // this host.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(shortcuts, 10));
        Iterator it = shortcuts.iterator();
        while (it.hasNext()) {
            ShortcutInfo s = (ShortcutInfo) it.next();
            UserProfileCache iconCache = host.userHelper;
            ShortcutInfoItem fi = new ShortcutInfoItem(iconCache, host, s);
            result.add(fi);
        }
        return result;
    }

    public final LauncherActivityInfo findActivity(PackageInfoSource packageInfoSource) {
        ComponentName componentName = packageInfoSource.component;
        // Only activities of the component's package for the given user are listed. The first one
        // with an equal ComponentName wins, and null is returned when none matches.
        List activities = getActivities(componentName.getPackageName(), packageInfoSource.user);
        Object info = null;
        Iterator it = activities.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            LauncherActivityInfo launcherActivityInfo = (LauncherActivityInfo) next;
            if (Intrinsics.areEqual(launcherActivityInfo.getComponentName(), componentName)) {
                info = next;
                break;
            }
        }

        return (LauncherActivityInfo) info;
    }


    public final void dispatchChange(int kind, Set packageNames) {
        PackageChangeHandlers billingService = this.billingService;
        if (billingService == null) {
            billingService = null;
        }
        ShortcutUpdater shortcutUpdater = (ShortcutUpdater) billingService.updater;
        // Every kind except 1 resets the shortcut updater before the chosen handler runs;
        // onPackageRemoved, which passes 3, takes this path.
        if (kind != 1) {
            shortcutUpdater.reset();
        }
        // The index from DialogActions.decrementNonZero(kind) selects the handler. 0 applies the
        // set to the shortcut updater. 1 and 2 create a ShortcutLoadTask from the storage service
        // or the storage client, with mode 0 or 1. 3 creates a DatabaseReadTask. Any other index
        // throws NoWhenBranchMatchedException.
        switch (DialogActions.decrementNonZero(kind)) {
            case 0:
                shortcutUpdater.apply(packageNames);
                return;
            case 1:
                StorageService storageService = (StorageService) billingService.storageService;
                Database database = storageService.database;
                TaskFactory2 taskFactory1 = storageService.factory;
                Badges badges = storageService.badges;
                CoroutineScope coroutineScope = storageService.scope;
                new ShortcutLoadTask(packageNames, coroutineScope, badges, database, taskFactory1, 0);
                return;
            case 2:
                StorageClient storageClient = (StorageClient) billingService.storageClient;
                Database database2 = storageClient.database;
                Badges badges2 = storageClient.badges;
                TaskFactory2 taskFactory = storageClient.factory;
                CoroutineScope coroutineScope2 = storageClient.scope;
                new ShortcutLoadTask(packageNames, coroutineScope2, badges2, database2, taskFactory, 1);
                return;
            case 3:
                CleanupStorage cleanupStorage = (CleanupStorage) billingService.stateHolder;
                Badges badges3 = cleanupStorage.badges;
                Database database3 = cleanupStorage.database;
                CoroutineScope coroutineScope3 = cleanupStorage.scope;
                new DatabaseReadTask(packageNames, coroutineScope3, badges3, database3);
                return;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final void onPackageAdded(String packageName, UserHandle userHandle) {
        // The default-user check only feeds the log; every profile is dispatched the same way, as
        // kind 1.
        boolean isDefaultUser = userHandle.equals(android.os.Process.myUserHandle());
        Timber.d("onPackageAdded: " + packageName + " user: " + userHandle + " isDefaultUser: " + isDefaultUser);
        dispatchChange(1, Collections.singleton(new PackageUpdateRequest(packageName, userHelper.getSerialNumber(userHandle))));
    }

    @Override
    public final void onPackageRemoved(String packageName, UserHandle userHandle) {
        Timber.d("onPackageRemoved: ".concat(packageName));
        // Removal is the only callback that dispatches kind 3.
        dispatchChange(3, Collections.singleton(new PackageUpdateRequest(packageName, userHelper.getSerialNumber(userHandle))));
    }

    @Override
    public final void onPackageChanged(String packageName, UserHandle userHandle) {
        Timber.d("onPackageChanged: ".concat(packageName));

        dispatchChange(1, Collections.singleton(new PackageUpdateRequest(packageName, userHelper.getSerialNumber(userHandle))));
    }

    @Override
    public final void onPackagesAvailable(String[] packageNames, UserHandle userHandle, boolean z) {
        Timber.d("onPackagesAvailable: ".concat(Arrays.toString(packageNames)));
        // The first availability event after initialized was cleared launches a full SyncLoader
        // coroutine in scope and skips the per-package update; later events dispatch the packages
        // as kind 1.
        if (!initialized) {
            initialized = true;
            BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncLoader(this, null));
        } else {
            notifyPackages(packageNames, userHandle);
        }
    }

    @Override
    public final void onPackagesSuspended(String[] strArr, UserHandle userHandle) {
        super.onPackagesSuspended(strArr, userHandle);
        Timber.d("onPackagesSuspended: ".concat(Arrays.toString(strArr)));
        // Suspension and unsuspension both dispatch kind 1, like an added or changed package.
        notifyPackages(strArr, userHandle);
    }

    @Override
    public final void onPackagesUnavailable(String[] packageNames, UserHandle userHandle, boolean z) {
        // Unavailable packages are only logged; nothing is dispatched.
        Timber.d("onPackagesUnavailable: ".concat(Arrays.toString(packageNames)));
    }

    @Override
    public final void onPackagesUnsuspended(String[] strArr, UserHandle userHandle) {
        super.onPackagesUnsuspended(strArr, userHandle);
        Timber.d("onPackagesUnsuspended ".concat(Arrays.toString(strArr)));
        notifyPackages(strArr, userHandle);
    }

    @Override
    public final void onShortcutsChanged(String packageName, List shortcuts, UserHandle userHandle) {
        super.onShortcutsChanged(packageName, shortcuts, userHandle);
        // Shortcut changes bypass dispatchChange and its reset, going straight to the observer's
        // updater as a one-element set. They are ignored when the flag is off or no observer is
        // set.
        if (FeatureFlags.shortcutManagerEnabled) {
            PackageUpdateRequest request = new PackageUpdateRequest(packageName, userHelper.getSerialNumber(userHandle));
            ShortcutsObserver observer = this.shortcutsObserver;
            if (observer != null) {
                Set set = Collections.singleton(request);
                Timber.d("onNougatShortcutsChanged: %s", set);
                observer.updater.apply(set);
            }
        }
    }
}
