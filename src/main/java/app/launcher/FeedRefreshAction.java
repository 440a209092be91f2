/*
 * Callback, given a SQLite connection, that rebuilds the stored feed entries for one session and
 * level from a new item list. It first runs a read-only task (code 6) to load the existing
 * entries, and runs a transactional write task (code 3) only if that read returned anything. It
 * then builds one entity per item in list order, carrying over start count and last activity from
 * a loaded entry with an equal key, and writes them all in one transactional task.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

public final class FeedRefreshAction implements Function1 {
    public final FeedRepository store;
    public final int sessionId;
    public final int level;
    public final ArrayList items;

    public FeedRefreshAction(FeedRepository store, int sessionId, int level, ArrayList items) {
        this.store = store;
        this.sessionId = sessionId;
        this.level = level;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection session = (SQLiteConnection)obj;

        final FeedRepository store = this.store;
        final int sessionId = this.sessionId;
        final int level = this.level;
        final ArrayList items = this.items;

        // The loaded list stays in memory, so old counters remain available after the code 3 write
        // runs.
        final List<FeedEntity> entities = (List<FeedEntity>) DBUtil.performBlocking(
                store.database,
                true, false,
                new FeedDatabaseTask(sessionId, level, 6));
        // An empty result skips this write entirely.
        if (!entities.isEmpty()) {
            DBUtil.performBlocking(
                    store.database,
                    false, true,
                    new FeedDatabaseTask(sessionId, level, 3));
        }
        // With no items nothing is inserted, even though the code 3 task may already have run.
        if (!items.isEmpty()) {
            FeedEntity existing;
            // The list is presized to the item count.
            ArrayList<FeedEntity> newEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<ItemInfo> iterator = items.iterator();
            // Position saved with each entity: the first item gets 0, the next 1, and so on.
            int i = 0;
            do {
                if (!iterator.hasNext()) break;
                ItemInfo item = iterator.next();
                Icon2 key = item.key;
                int startCount = 0;
                long lastActivity = 0;
                // Entries already stored for this item keep their start count and last activity.
                Iterator<FeedEntity> iterator2 = entities.iterator();
                // Linear scan where the first entry with an equal key wins; existing ends as null
                // if none matches. With n items and m entries this costs up to n times m
                // comparisons.
                do {
                    if (iterator2.hasNext()) {
                        existing = iterator2.next();
                        if (!Intrinsics.areEqual(((FeedEntity)existing).key, key)) continue;
                    } else {
                        existing = null;
                        break;
                    }
                    break;
                } while (true);
                // Items with no match keep start count 0 and last activity 0.
                if (existing != null) {
                    startCount = existing.startCount;
                    lastActivity = existing.lastActivity;
                }
                item.validateIds();
                // The key is read again after validateIds, so the stored key is the
                // post-validation one, while the match above used the earlier key.
                key = item.key;
                newEntities.add(new FeedEntity(sessionId, level, key, i, lastActivity, startCount));
                ++i;
                continue;
            } while (true);
            DBUtil.performBlocking(
                    store.database,
                    false, true,
                    new DialogActionDispatcher(21, store, newEntities));
        }
        return Unit.INSTANCE;
    }
}
