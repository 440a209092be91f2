package app.launcher

import androidx.room.util.performSuspending

/** Inserts one Activity row (EntityInsertionAdapter table 0: insert or replace). */
suspend fun ActivityDao.insert(entity: ActivityEntity) {
    performSuspending(source, false, true) { connection ->
        EntityInsertionAdapter(0).insert(connection, entity)
    }
}
