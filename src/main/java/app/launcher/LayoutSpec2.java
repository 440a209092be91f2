package app.launcher;

import androidx.room.util.DBUtil;

import dralalio.launcher.savesystem.Database;

import java.util.List;

import launcher.ShortcutTask;

/**
 * What the item model starts from, read from the database once: every App row, the highest App
 * id, and the Feed rows of the plain lists (type 0) and of the pinned groups (type 1), each ordered
 * by id and item_index so that rows sharing a box come together. Host.initialize also takes the
 * Shortcut rows with flag bit 2 (ItemData2, by id) for its apps and every Widget row
 * (WidgetUpdate, by id) for its widgets.
 */
public final class LayoutSpec2 {
    public final AppDetailRecord[] records;
    public final int count;
    public final FeedEntity[] renderEntities;
    public final FeedEntity[] pinnedEntities;
    public final List shortcuts;
    public final List widgets;

    public LayoutSpec2(Database database) {
        AppDao appDao = database.appDao();
        this.records = (AppDetailRecord[]) DBUtil.performBlocking(appDao.source, true, false, new ActionDispatcher3(20));
        // An empty App table has no highest id.
        Integer maxId = (Integer) DBUtil.performBlocking(appDao.source, true, false, new ActionDispatcher3(17));
        this.count = maxId != null ? maxId : 0;
        this.renderEntities = (FeedEntity[]) DBUtil.performBlocking(database, true, false, new AppDataQuery(0, 6));
        this.pinnedEntities = (FeedEntity[]) DBUtil.performBlocking(database, true, false, new AppDataQuery(1, 6));
        ShortcutDatabase shortcutDao = database.shortcutDao();
        this.shortcuts = (List) DBUtil.performBlocking(shortcutDao.source, true, false, new ShortcutTask(shortcutDao, 5));
        WidgetItemDao widgetDao = database.widgetDao();
        this.widgets = (List) DBUtil.performBlocking(widgetDao.source, true, false, new CaseHandler(17));
    }
}
