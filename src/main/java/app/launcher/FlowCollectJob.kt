package app.launcher

/** Writes [value] under [key] into the owner's preference store. */
class FlowCollectJob(private val owner: PreferenceOwner, private val key: PreferenceKey,
                     private val value: PreferenceValue) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException if the owner's store is not a
        // DataStorePreferenceStore.
        val store = owner.store
        (store as DataStorePreferenceStore).update(key, { value }, false)
    }
}
