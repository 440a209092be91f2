package app.launcher

import android.content.Context
import dralalio.launcher.savesystem.Database

class DatabaseLoader(private val context: Context) {

    /**
     * Builds the app database with its migrations and wraps it.
     */
    suspend fun initializeDatabase(): LayoutSpec2 {
        val builder = DatabaseFactory.databaseBuilder(context, Database::class.java, "DataBase")
        // Each migration maps a start version to an end version. Pairs 57 to 56 and 58 to 57 step
        // downward, and version 57 has two outgoing steps.
        builder.addMigrations(
            DatabaseMigration(40, 41, SwitchTask(22)),
            DatabaseMigration(41, 42, SwitchTask(24)),
            DatabaseMigration(42, 43, ContextMigration(context, 0)),
            DatabaseMigration(43, 44, SwitchTask(25)),
            DatabaseMigration(44, 45, SwitchTask(26)),
            DatabaseMigration(45, 46, SwitchTask(27)),
            DatabaseMigration(46, 47, SwitchTask(28)),
            DatabaseMigration(47, 48, SwitchTask(29)),
            DatabaseMigration(48, 49, ActionDispatcher2(0)),
            DatabaseMigration(49, 50, ActionDispatcher2(1)),
            DatabaseMigration(50, 51, ActionDispatcher2(2)),
            DatabaseMigration(51, 52, ActionDispatcher2(4)),
            DatabaseMigration(52, 53, ActionDispatcher2(5)),
            DatabaseMigration(53, 54, ActionDispatcher2(6)),
            DatabaseMigration(54, 55, ActionDispatcher2(7)),
            DatabaseMigration(55, 56, ActionDispatcher2(8)),
            DatabaseMigration(56, 57, ActionDispatcher2(9)),
            DatabaseMigration(57, 56, ActionDispatcher2(10)),
            DatabaseMigration(57, 58, ActionDispatcher2(11)),
            DatabaseMigration(58, 57, SwitchTask(23))
        )
        // Migrations must be registered before build, since the built database is created from
        // this builder.
        val db = builder.build() as Database
        return LayoutSpec2(db)
    }
}
