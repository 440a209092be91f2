package app.launcher

import kotlinx.coroutines.CoroutineScope

// Collects the slot items whose check falls back, then the apps without a serial.
suspend fun filterItems(scope: CoroutineScope): java.util.ArrayList<Any?> {
    // Slot items keep their order first, and only those without a serial whose check returns
    // FALLBACK.
    val result = (scope.iconPack as IconPackHost).slotItems.filterTo(java.util.ArrayList<Any?>()) {
        !it.hasSerialNumber() && scope.filterItem(it) == ItemKind.FALLBACK
    }
    // Apps without a serial are appended after the slot items, into the same list.
    return (scope.iconPack as IconPackHost).copyApps().filterNotTo(result) {
        it.hasSerialNumber()
    }
}
