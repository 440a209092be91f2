package dralalio.launcher.savesystem;

import androidx.room.RoomDatabase;

/**
 * The launcher's Room database, file "DataBase", built by DatabaseLoader with the migrations from
 * version 40 up.
 */
public abstract class Database extends RoomDatabase {
}
