/*
 * Suspendable task that, for each package update request in its set, loads the matching app
 * entries from the database and marks them with a flag bit. It gives them the sort index of a
 * fresh resolver and writes them through the ModelWriter. Mode 0 queries appInfoDao and sets bit
 * 256. Any other mode queries appDao and sets bit 512, and also gathers shortcut and widget icon
 * ids for each request, which it writes after all apps. Each query catches and reports its own
 * SQLException, so one failing package or lookup does not stop the rest.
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

public final class ShortcutLoadTask extends SuspendRunner {

    public final int mode;

    public final Set items;
    public final TaskFactory2 options;

    public ShortcutLoadTask(Set requests, CoroutineScope scope, Badges badges, Database database, TaskFactory2 options, int mode) {
        // Mode 1 passes 22 to the base runner and any other mode passes 23, while execute splits
        // on mode 0 against the rest, so mode 0 runs the appInfoDao path with 23.
        super(true, scope, badges, database, mode == 1 ? 22 : 23);
        this.mode = mode;
        this.items = requests;
        this.options = options;
    }

    @Override
    public final Object execute(ModelWriter writer) {
        switch (this.mode) {
            case 0:
                Iterator requestIterator = this.items.iterator();

                while (requestIterator.hasNext()) {
                    PackageUpdateRequest request = (PackageUpdateRequest) requestIterator.next();
                    String packageName = request.packageName;
                    long requestId = request.serialNumber;

                    List<AppInfo2> appInfo2s;
                    try {
                        List<AppInfo2> itemList2 = this.database.appInfoDao().queryByPackage(packageName, requestId);
                        // An empty result becomes null, so a resolver is only created for a
                        // package with at least one app to write.
                        appInfo2s = itemList2.isEmpty() ? null : itemList2;
                        if (appInfo2s != null) {
                            // A new resolver is made for each request, so every app of one package
                            // gets that resolver's sortIndex as both its rank and its sortIndex.
                            ItemResolver resolver = this.options.createTask();
                            Iterator appIterator = appInfo2s.iterator();

                            while (appIterator.hasNext()) {
                                AppInfo2 itemList = (AppInfo2) appIterator.next();
                                // The bit is ORed in, so existing flags stay set; for example
                                // flags 3 becomes 259.
                                itemList.flags |= 256;
                                itemList.rank = itemList.sortIndex = resolver.sortIndex;
                                writer.write(itemList);
                            }
                        }
                    } catch (SQLException e) {
                        ErrorReporter2.report(e);
                    }
                }

                return Unit.INSTANCE;
            default:
                Database db = this.database;
                // Icons from every request are gathered here and written only after the loop, so
                // all app writes come before any icon write.
                ArrayList<Icon2> icons = new ArrayList<>();

                for (Iterator itr = this.items.iterator(); itr.hasNext(); ) {
                    Object next = itr.next();
                    PackageUpdateRequest request = (PackageUpdateRequest) next;
                    String pkg = request.packageName;
                    long requestId = request.serialNumber;

                    List<AppInfo2> appInfo2s;
                    try {
                        appInfo2s = db.appDao().queryByPackage(pkg, requestId);
                        appInfo2s = appInfo2s.isEmpty() ? null : appInfo2s;
                        if (appInfo2s != null) {
                            ItemResolver sloTask = this.options.createTask();
                            for (AppInfo2 appInfo2 : appInfo2s) {
                                appInfo2.flags |= 512;
                                appInfo2.rank = appInfo2.sortIndex = sloTask.sortIndex;
                                writer.write(appInfo2);
                            }
                        }
                    } catch (SQLException e) {
                        ErrorReporter2.report(e);
                    }

                    int[] iconIds;
                    try {
                        ShortcutDatabase sDb = db.shortcutDao();
                        // Shortcut lookups use query kind 2 and make Icon2 with type 2; the widget
                        // lookup below uses kind 4 and type 1.
                        IconLookupQuery query = new IconLookupQuery(2, requestId, pkg);
                        // Runs the query as a blocking call on the DAO's source; an empty id array
                        // is skipped just like an empty app list.
                        iconIds = (int[]) DBUtil.performBlocking(sDb.source, true, false, query);
                        iconIds = iconIds.length == 0 ? null : iconIds;
                        if (iconIds != null) {
                            for(int iconId : iconIds) {
                                icons.add(new Icon2(iconId, 2));
                            }
                        }
                    } catch (SQLException e) {
                        ErrorReporter2.report(e);
                    }

                    try {
                        WidgetItemDao idb = db.widgetDao();
                        IconLookupQuery query = new IconLookupQuery(4, requestId, pkg);
                        iconIds = (int[]) DBUtil.performBlocking(idb.source, true, false, query);
                        iconIds = iconIds.length == 0 ? null : iconIds;
                        if (iconIds != null) {
                            for(int iconId : iconIds) {
                                icons.add(new Icon2(iconId, 1));
                            }
                        }
                    } catch (SQLException e) {
                        ErrorReporter2.report(e);
                    }
                }

                Iterator iconIterator = icons.iterator();

                while(iconIterator.hasNext()) {
                    Object next = iconIterator.next();
                    Icon2 icon = (Icon2)next;
                    writer.write(icon);
                }

                return Unit.INSTANCE;
        }
    }
}
