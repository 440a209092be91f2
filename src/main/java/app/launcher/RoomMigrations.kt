package app.launcher

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room migration whose body is one of the Java migration steps (SwitchTask, ActionDispatcher2 in
 * DatabaseLoader). Kotlin sees those classes as a raw Function1, which Room's own
 * Migration(startVersion, endVersion, migrate) does not accept; the step is run on the database
 * being migrated all the same.
 */
@Suppress("UNCHECKED_CAST")
fun Migration(startVersion: Int, endVersion: Int, migrate: Function1<*, *>): Migration =
    androidx.room.migration.Migration(startVersion, endVersion, migrate as (SupportSQLiteDatabase) -> Unit)
