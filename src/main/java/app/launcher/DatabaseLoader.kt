/*
 * Builds the Room database stored as "DataBase" and returns it wrapped in LayoutSpec2. Each
 * Migration pairs a start and end schema version with a task object, and Room chains these steps
 * by version when it opens an older database.
 */
package app.launcher

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import dralalio.launcher.savesystem.Database

class DatabaseLoader(private val context: Context) {

    /**
     * Builds the app database with its migrations and wraps it.
     */
    suspend fun initializeDatabase(): LayoutSpec2 {
        // The name is the file name on disk, so changing it opens a new empty database instead of
        // migrating the existing one.
        val builder = Room.databaseBuilder(context, Database::class.java, "DataBase")
        // Room follows consecutive pairs, so a database at version 45 runs 45→46, then 46→47, and
        // so on up to the current version. A new schema version needs a new pair here.
        builder.addMigrations(
            Migration(40, 41, SwitchTask(22)),
            Migration(41, 42, SwitchTask(24)),
            Migration(42, 43, ContextMigration(context, 0)),
            Migration(43, 44, SwitchTask(25)),
            Migration(44, 45, SwitchTask(26)),
            Migration(45, 46, SwitchTask(27)),
            Migration(46, 47, SwitchTask(28)),
            Migration(47, 48, SwitchTask(29)),
            Migration(48, 49, ActionDispatcher2(0)),
            Migration(49, 50, ActionDispatcher2(1)),
            Migration(50, 51, ActionDispatcher2(2)),
            Migration(51, 52, ActionDispatcher2(4)),
            Migration(52, 53, ActionDispatcher2(5)),
            Migration(53, 54, ActionDispatcher2(6)),
            Migration(54, 55, ActionDispatcher2(7)),
            Migration(55, 56, ActionDispatcher2(8)),
            Migration(56, 57, ActionDispatcher2(9)),
            Migration(57, 56, ActionDispatcher2(10)),
            Migration(57, 58, ActionDispatcher2(11)),
            Migration(58, 57, SwitchTask(23))
        )
        val db = builder.build() as Database
        return LayoutSpec2(db)
    }
}
