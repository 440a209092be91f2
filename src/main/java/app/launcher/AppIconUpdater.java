/*
 * Reconciles the launcher's stored shortcuts for one package with the activities the system
 * reports now, writing updates, deletions and new items through the ModelWriter. On each call,
 * updatePackage clears and refills two instance maps. One maps manifest activity aliases to their
 * targets. The other pairs each stored shortcut with a live activity, keyed by class name after
 * alias resolution. Each pair is then handled according to which side is present. Because the maps
 * are shared instance state and the resolver is lazily created without locking, calls must not
 * overlap.
 */
package app.launcher;

import kotlin.Lazy;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import dralalio.launcher.util.SwitchCaseException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class AppIconUpdater
{
	public final AppContext context;
	public final ModelWriter modelWriter;
	public final IconFactory iconFactory;
	public final long userSerial;
	public final ShortcutLoader shortcutLoader;
	public final Object lazyResolver;
	/**
	 * Keyed by class name after alias resolution. Each AppEntry holds the stored shortcut
	 * (appInfo), the live activity (launcherInfo), or both.
	 */
	public final LinkedHashMap<String, AppEntry> activityInfos;

	/**
	* Maps activity class names from the package manifest to their
	* {@link ActivityInfo#targetActivity}.
	*/
	public final LinkedHashMap<String, String> aliasMap;

	public AppIconUpdater(
		AppContext context, ShortcutLoader loader,
		IconFactory iconFactory, long userSerial, ModelWriter modelWriter)
	{
		this.context = context;
		this.shortcutLoader = loader;
		this.iconFactory = iconFactory;
		this.userSerial = userSerial;
		this.modelWriter = modelWriter;

		var arg = context;
		// NONE mode does no locking, so the resolver must first be touched from a single thread.
		lazyResolver = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DispatchTask(17, arg));
		activityInfos = new LinkedHashMap<>();
		aliasMap = new LinkedHashMap<>();
	}

	public void updatePackage(PackageUpdateRequest request)
	{
		var packageName = request.packageName;
		var packageInfo = PackageUtils.findPackageInfo(context.packageManager, packageName);
		var userHandle = context.profileCache.getUserForSerial(request.serialNumber);
		var component = new GroupKey(packageName, userHandle);

		// Both maps are reused across calls, and clearing them keeps entries from an earlier
		// package from leaking into this one.
		activityInfos.clear();
		aliasMap.clear();

		var shortcuts = shortcutLoader.loadShortcuts(packageName, request.serialNumber);
		var activities = ((ActivityTracker) context.tracker).getActivities(packageName, userHandle);

		// Alias lookup runs only when exactly one stored shortcut and one live activity exist.
		// Otherwise aliasMap stays empty and class names are used as they are.
		if (shortcuts.size() == 1 && activities.size() == 1) {
			AppLog.LOGGER.log("Possible icon replacement for " + packageName + ", filling alias map.");
			ActivityInfo[] manifestActivities = null;
			// Either failure leaves manifestActivities null, so the update carries on without
			// aliases.
			try {
				manifestActivities = context.packageManager.getPackageInfo(packageName, AppContext.PACKAGE_INFO_FLAGS).activities;
			} catch (PackageManager.NameNotFoundException e) {
				AppLog.LOGGER.log("Package " + packageName + " not found, skipping alias resolution.");
			} catch (RuntimeException e) {
				AppLog.LOGGER.log("Package manager has died or is not available, skipping alias resolution for " + packageName + ".");
			}
			if (manifestActivities != null) {
				for (var activityInfo : manifestActivities) {
					var targetActivity = activityInfo.targetActivity;
					if (targetActivity != null && !StringsKt.isBlank(targetActivity)) {
						AppLog.LOGGER.log("Found alias: " + activityInfo.name + " -> " + targetActivity);
						aliasMap.put(activityInfo.name, targetActivity);
					}
				}
			}
		}

		// Live activities are inserted first, so a shortcut whose class, or its alias target,
		// matches lands in the same entry.
		for (var activityInfo : activities) {
			var className = activityInfo.getComponentName().getClassName();
			var aliasClassName = aliasMap.get(className);
			if (aliasClassName != null) {
				AppLog.LOGGER.log("[New] Resolved activity '" + className + "' to alias '" + aliasClassName + "'");
				className = aliasClassName;
			}
			activityInfos.put(className, new AppEntry(null, activityInfo));
		}

		for (var shortcut : shortcuts) {
			var className = shortcut.className;
			var aliasClassName = aliasMap.get(className);
			if (aliasClassName != null) {
				AppLog.LOGGER.log("[Old] Resolved activity '" + className + "' to alias '" + aliasClassName + "'");
			}
			className = (aliasClassName != null) ? aliasClassName : className;
			var appEntry = activityInfos.get(className);
			if (appEntry != null) {
				appEntry.appInfo = shortcut;
				// Aliased pairs skip the ShortcutMatchers check below and are always resolved and
				// updated.
				appEntry.aliased = (aliasClassName != null);
			} else {
				activityInfos.put(className, new AppEntry(shortcut, null));
			}
		}

		for (var e : activityInfos.values()) {
			var shortcut = e.appInfo;
			var activity = e.launcherInfo;

			// When both sides are present, the item is updated unless matches returns false. The
			// check is skipped when packageInfo is null.
			if (shortcut != null && activity != null) {
				if (packageInfo != null && !e.aliased && !ShortcutMatchers.Companion.matches(
					activity, shortcut, packageInfo, component.userHandle,
					iconFactory, userSerial, true
				)) {
					AppLog.LOGGER.log("Skipping update of an activity of " + component.packageName + ".");
					continue;
				}
				var newShortcut = ((ItemResolver) ((Lazy) lazyResolver).getValue()).resolve(activity, packageInfo, shortcut, false);
				AppLog.LOGGER.log("update " + newShortcut.label + ": flags=" + shortcut.flags + "->" + newShortcut.flags);

				// Gathers every in-memory app whose component equals the package-and-user GroupKey
				// built above.
				ArrayList shortcuts2 = ((AppsModel) context.launcher).copyApps();
				ArrayList<Object> shortcutsWithSamePackage = new ArrayList<>();
				for (Object item : shortcuts2) {
					if (Intrinsics.areEqual(((ShortcutAction2) item).component, component)) {
						shortcutsWithSamePackage.add(item);
					}
				}
				if (!shortcutsWithSamePackage.isEmpty()) {
					context.initializer.start();
					var db = context.shortcutStore.getDatabase();
					// Clear the stored data of every item pointing at this component
					for (var s : shortcutsWithSamePackage) {
						var w = db.getRecord(((ShortcutAction2) s).key.id);
						// Items with no database record are left alone.
						if (w == null) {
							continue;
						}
						w.data = new byte[0];
						modelWriter.writeRecord(w);
					}
				}

				modelWriter.updateItem(newShortcut);
			} else if (shortcut != null) {
				// A stored shortcut with no live activity is deleted by its id.
				modelWriter.deleteItem(new Icon2(shortcut.id, 0));
			} else if (activity != null) {
				// A live activity with no stored shortcut becomes a new item built by the
				// resolver.
				modelWriter.updateItem(((ItemResolver) ((Lazy) lazyResolver).getValue()).create(activity, packageInfo, 0, true));
			} else {
				// Reached only when an entry has neither a shortcut nor an activity.
				throw new SwitchCaseException(e);
			}
		}
	}
}
