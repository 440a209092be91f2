package app.launcher

import androidx.room.util.performSuspending

class ShortcutLoader(val database: AppDatabase) {

    val entityAdapter = EntityAdapter(9)

    // Runs two write transactions in turn: the keyed statement first, then the one over the items.
    suspend fun loadShortcuts(key: String, items: List<*>) {
        // The keyed statement is awaited before the items statement starts, so the two writes
        // never overlap.
        performSuspending(database, false, true, KeyStatement(key, 15))
        performSuspending(database, false, true, ItemsStatement(27, this, items))
    }

    companion object
}
