package app.launcher

class ShortcutLoader(val database: AppDatabase) {

    val entityAdapter = EntityAdapter(9)

    // Runs two write transactions in turn: the keyed statement first, then the one over the items.
    suspend fun loadShortcuts(key: String, items: List<*>) {
        // The keyed statement is awaited before the items statement starts, so the two writes
        // never overlap.
        DatabaseCalls.performSuspending(KeyStatement(key, 15), database, false, true)
        DatabaseCalls.performSuspending(ItemsStatement(27, this, items), database, false, true)
    }

    companion object
}
