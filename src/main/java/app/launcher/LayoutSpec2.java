package app.launcher;

import androidx.room.util.DBUtil;

import dralalio.launcher.savesystem.Database;

/**
 * What the item model starts from, read from the database once: every App row, the highest App
 * id, and the Feed rows of the plain lists (type 0) and of the pinned groups (type 1), each ordered
 * by id and item_index so that rows sharing a box come together.
 */
public final class LayoutSpec2 {
    public final AppDetailRecord[] records;
    public final int count;
    public final FeedEntity[] renderEntities;
    public final FeedEntity[] pinnedEntities;

    public LayoutSpec2(Database database) {
        AppDao appDao = database.appDao();
        this.records = (AppDetailRecord[]) DBUtil.performBlocking(appDao.source, true, false, new ActionDispatcher3(20));
        // An empty App table has no highest id.
        Integer maxId = (Integer) DBUtil.performBlocking(appDao.source, true, false, new ActionDispatcher3(17));
        this.count = maxId != null ? maxId : 0;
        this.renderEntities = (FeedEntity[]) DBUtil.performBlocking(database, true, false, new AppDataQuery(0, 6));
        this.pinnedEntities = (FeedEntity[]) DBUtil.performBlocking(database, true, false, new AppDataQuery(1, 6));
    }
}
