/*
 * For each package and user pair in keys, looks up the ids of matching rows in the app, shortcut
 * and widget tables and writes one Icon2 per id to the given ModelWriter. The three lookups use
 * PackageIdsQuery with codes 1, 2 and 4. The resulting Icon2 objects carry 0, 2 and 1 as their
 * second argument. All ids are collected first and written only after every key has been queried.
 */
package app.launcher;

import android.database.SQLException;

import dralalio.launcher.savesystem.Database;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import androidx.room.util.DBUtil;
import kotlinx.coroutines.CoroutineScope;

public final class DatabaseReadTask extends SuspendRunner {
	public final Set keys;

	public DatabaseReadTask(Set keys, CoroutineScope owner, Badges taskContext, Database database) {
		super(true, owner, taskContext, database, 7);
		this.keys = keys;
	}

	@Override
	public final Object run(ModelWriter writer) {
		Database database = this.appsDatabase;
		List list = new ArrayList();
		Iterator iterator = this.keys.iterator();
		// Each lookup is independent; a failing query is reported and skipped.
		while(iterator.hasNext()) {
			PackageUpdateRequest current = (PackageUpdateRequest)iterator.next();
			String packageName = current.packageName;
			long userId = current.serialNumber;
			try {
				AppDao appItemDao = database.appDao();
				PackageIdsQuery query = new PackageIdsQuery(1, userId, packageName);
				// An empty result is turned into null so the block below adds nothing; ids [5, 9]
				// instead become Icon2(5, 0) and Icon2(9, 0).
				int[] ids = (int[])DBUtil.performBlocking(appItemDao.source, true, false, query);
				if(ids.length == 0) {
					ids = null;
				}
				if(ids != null) {
					List iconList = new ArrayList(ids.length);
					int i = 0;
					int length = ids.length;
					while(true) {
						if(i >= length) {
							break;
						}
						int idD = ids[i];
						iconList.add(new Icon2(idD, 0));
						++i;
					}
					list.addAll(iconList);
				}
			} catch(SQLException e) {
				// An SQLException is reported and the loop carries on to the shortcut query for
				// the same key, so one table's failure does not drop the other tables' results.
				ErrorReporter2.report(e);
			}
			try {
				ShortcutDatabase shortcutItemDao = database.shortcutDao();
				PackageIdsQuery query = new PackageIdsQuery(2, userId, packageName);
				int[] ids = (int[])DBUtil.performBlocking(shortcutItemDao.source, true, false, query);
				if(ids.length == 0) {
					ids = null;
				}
				if(ids != null) {
					int length = ids.length;
					int i = 0;
					while(true) {
						if(i >= length) {
							break;
						}
						list.add(new Icon2(ids[i], 2));
						++i;
					}
				}
			} catch(SQLException e) {
				ErrorReporter2.report(e);
			}
			try {
				WidgetItemDao widgetItemDao = database.widgetDao();
				PackageIdsQuery query = new PackageIdsQuery(4, userId, packageName);
				int[] ids = (int[])DBUtil.performBlocking(widgetItemDao.source, true, false, query);
				if(ids.length == 0) {
					ids = null;
				}
				if(ids != null) {
					int length = ids.length;
					int i = 0;
					while(true) {
						if(i >= length) {
							break;
						}
						list.add(new Icon2(ids[i], 1));
						++i;
					}
				}
			} catch(SQLException e) {
				ErrorReporter2.report(e);
			}
		}
		// Writing starts only after every key has been read, so an exception other than
		// SQLException escaping the loop means nothing at all reaches the writer.
		for(Object item : list) {
			Icon2 prep = (Icon2)item;
			writer.write(prep);
		}
		return Unit.INSTANCE;
	}
}
