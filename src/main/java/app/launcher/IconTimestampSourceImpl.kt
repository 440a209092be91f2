/*
 * Reads from the CustomIcon table, on the IO dispatcher, the distinct icon resource names that one
 * pack's custom icons use.
 */
package app.launcher

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IconTimestampSourceImpl(@JvmField val database: RoomDatabase) : IconTimestampSource {

    override suspend fun getPackageIds(packageName: String): List<String> = withContext(Dispatchers.IO) {
        // GROUP BY lists each name once, and ORDER BY MAX(timestamp) ranks it by its newest row;
        // rows with a null name are dropped.
        val query = SimpleSQLiteQuery(
            "SELECT icon_resource_name FROM CustomIcon WHERE icon_package_name = ? AND icon_resource_name IS NOT NULL" +
                " GROUP BY icon_resource_name ORDER BY MAX(timestamp) DESC",
            arrayOf<Any?>(packageName)
        )
        database.query(query).use { cursor ->
            val ids = ArrayList<String>(cursor.count)
            while (cursor.moveToNext()) ids.add(cursor.getString(0))
            ids
        }
    }
}
