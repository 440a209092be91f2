package app.launcher

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** Runs [block] on a connection of [database] (Room's performSuspending, block first). */
suspend fun runBatch(
    block: Function1<*, *>,
    database: RoomDatabase,
    useTransaction: Boolean,
    useLocalTransaction: Boolean,
): Any? {
    @Suppress("UNCHECKED_CAST")
    return performSuspending(database, useTransaction, useLocalTransaction, block as (SQLiteConnection) -> Any?)
}
