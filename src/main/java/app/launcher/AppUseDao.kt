package app.launcher

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room DAO of the AppUseId and AppUseSession tables: the id stored once per package whose use is
 * recorded, and the use sessions that refer to it by app_id. The database module builds it
 * (EnableSettingListener 18); collectUsage writes a batch of sessions through it.
 */
class AppUseDao(@JvmField val source: RoomDatabase) {
    /** Writes AppUseSession rows (insert or replace). */
    @JvmField
    val dao = EntityInsertionAdapter(1)

    /** Writes AppUseId rows; an internalId of 0 lets the database assign the id. */
    @JvmField
    val usageDao = EntityInsertionAdapter(2)

    /** Every stored package id. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getAppUseIds(): List<AppUseIdEntity> =
        performSuspending(source, true, false, ActionDispatcher3(22)) as List<AppUseIdEntity>

    /** Stores the package's id row and returns the id it was stored under. */
    suspend fun updateUsage(entity: AppUseIdEntity): Long =
        performSuspending(source, false, true, DialogActionDispatcher(8, this, entity)) as Long

    /** Inserts the sessions in one transaction. */
    suspend fun insertRecords(records: List<AppUseSessionEntity>) {
        performSuspending(source, false, true, DialogActionDispatcher(7, this, records))
    }
}
