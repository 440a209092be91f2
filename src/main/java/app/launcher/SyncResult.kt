package app.launcher

/**
 * What a check of the stored apps against the installed activities found (CheckAppsChangedTask):
 * [added] installed activities to write, [removed] entries flagged 0x200 and stale for two weeks,
 * [updated] uninstalled entries without a flag, [changed] entries flagged 0x100 and stale for three
 * days; [initialized] is false when an awaited check failed, so the next availability event runs
 * the check again (TrackerHost.onPackagesAvailable).
 */
class SyncResult(
    @JvmField val added: HashSet<ComponentKey>,
    @JvmField val removed: HashSet<ComponentKey>,
    @JvmField val updated: HashSet<ComponentKey>,
    @JvmField val changed: HashSet<ComponentKey>,
    @JvmField val initialized: Boolean,
)
