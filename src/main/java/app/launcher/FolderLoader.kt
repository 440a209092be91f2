/*
 * Gathers folder entries into a caller-owned set of TaskParams from several sources: similar
 * packages of a query or package, root folder keys and stored package ids, path entries matching a
 * first segment, and an item's shortcut ids and related components. Every source turns a string
 * key into an entry through addFolder, which asks the scanner for an icon. Each new entry is
 * tagged with a slot that records how many entries the set held before it, so the order of calls
 * decides positions.
 */
package app.launcher

import android.content.ComponentName
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FolderLoader(
    private val scanner: SettingsHolder,
    private val api: IconCacheHolder2,
    private val filter: Settings2,
    private val context: Context,
    private val store: IconTimestampSource
) {
    private val packageManager: IconProvider = scanner.labelResolver

    suspend fun resolveChildren(set: MutableSet<TaskParams>, s: String) {
        val packages = api.getSimilarAppPackages(s, instant = true)
        for (pkg in packages) {
            val key = packageManager.categoryKey(pkg) ?: continue
            addFolder(set, key, instant = true)
        }
    }

    suspend fun resolveFolders(set: MutableSet<TaskParams>, packageName: String) {
        val collection = api.getCachedSimilarPackages(packageName)
        // Capacity is one more than the cached list because packageName is put first, so it is
        // searched before its similar packages.
        val toSearch = ArrayList<String>(collection.size + 1).apply {
            add(packageName)
            addAll(collection)
        }
        for (candidate in toSearch) {
            val key = scanner.getTitle(candidate) ?: continue
            addFolder(set, key, instant = true)
        }
    }

    /**
     * The folder key is added first, then the stored package ids, then the path entries, and the
     * LinkedHashSet keeps that order.
     */
    suspend fun collectRootFolders(set: LinkedHashSet<TaskParams>) {
        packageManager.getFolderKey()?.let { folderKey ->
            addFolder(set, folderKey, false)
        }
        collectRoots(set)
        splitPaths(set, sequence = "folder", debug = true)
    }

    private suspend fun collectRoots(targetSet: MutableSet<TaskParams>) {
        val component = packageManager.getPackageName()
        val list = store.getPackageIds(component)
        if (list.isEmpty()) return
        for (packageName in list) {
            addFolder(targetSet, packageName, instant = false)
        }
    }

    private suspend fun splitPaths(set: MutableSet<TaskParams>, sequence: CharSequence?, debug: Boolean) {
        val firstSegment = filter.firstSegment(sequence, isPartial = false) ?: ""
        // A null segment becomes an empty string. Any segment shorter than three characters skips
        // the scan, so "ab" adds nothing.
        if (firstSegment.length < 3) return

        val loader = scanner.user.getFlow()
        val entries = mutableListOf<PathEntry>()
        loader.apply { collectEntries(PathEntryCollector(firstSegment, debug, entries)) }
        // Sorting comes before adding, so slot numbers follow the sorted order and not the order
        // of collection.
        ListUtils.sortNatural(entries)
        for ((info) in entries) {
            addFolder(set, info.name, instant = false)
        }
    }

    private suspend fun addFolder(
        targetSet: MutableSet<TaskParams>,
        key: String,
        instant: Boolean
    ) {
        // The slot uses the set's size before this item is added. For example, a key added to a
        // set of two entries gets slot 2.
        val instant2 = ComponentSlots(targetSet.size, instant)
        // A key with no icon is dropped and takes no slot.
        val item = scanner.fetchIcon(key) ?: return
        targetSet.add(TaskParams(item, instant2))
    }

    // Adds shortcut targets (when the provider supports them) and the item's related components.
    suspend fun resolveOpenApps(
        any: MutableSet<TaskParams>,
        parent: ItemInfo
    ) {
        val packageName = parent.key
        val ioDispatcher = Dispatchers.IO

        if (packageManager is IconResolver) {
            val products = withContext(ioDispatcher) {
                loadShortcutIds(packageName)
            }
            for (product in products) {
                addFolder(any, product, instant = false)
            }
        }
        val pairs = withContext(ioDispatcher) {
            queryItems(packageName)
        }
        if (pairs.isEmpty()) return
        for ((pkg, cls) in pairs) {
            // A pair with a class name is resolved as a full component. A pair without one falls
            // back to a title lookup by package alone.
            val key = if (cls != null) {
                packageManager.getKeyForComponent(ComponentName(pkg, cls))
            } else {
                scanner.getTitle(pkg)
            }
            if (key == null) continue
            addFolder(any, key, instant = false)
        }
    }

    companion object
}
