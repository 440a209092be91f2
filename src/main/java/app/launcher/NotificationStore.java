package app.launcher;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The notification listener's posted notifications, grouped by app and user. Group changes are
 * reported to the attached dots controller; while none is attached they wait as dirty groups.
 */
public final class NotificationStore implements Iterable<Map.Entry<GroupKey, NotificationGroup>> {
    public final HashMap<GroupKey, NotificationGroup> groups = new HashMap<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public NotificationDotsController dotsController;

    public final NotificationGroup findGroup(GroupKey key) {
        return groups.get(key);
    }

    public final void clear() {
        groups.clear();
    }

    @Override
    public final Iterator<Map.Entry<GroupKey, NotificationGroup>> iterator() {
        return groups.entrySet().iterator();
    }
}
