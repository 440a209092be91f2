package app.launcher;

import android.os.Handler;

import java.util.ArrayList;

/**
 * The posted notifications of one app and user. Additions are reported to the store's dots
 * controller on the next turn of the handler, removals at once; without a controller the group
 * stays dirty until one is attached.
 */
public final class NotificationGroup implements Runnable {
    public final GroupKey key;
    public final Handler handler;
    public final NotificationStore store;
    public final ArrayList<SessionEntry> items = new ArrayList<>();
    public boolean dirty;
    public boolean pending;
    public boolean scheduled;

    public NotificationGroup(SessionEntry entry, GroupKey key, Handler handler, NotificationStore store) {
        this.key = key;
        this.handler = handler;
        this.store = store;
        add(entry);
    }

    /** Adds the entry, replacing one with the same status bar key. */
    public final void add(SessionEntry entry) {
        String sbnKey = entry.statusBarNotification.getKey();
        for (int i = 0; i < items.size(); i++) {
            SessionEntry other = items.get(i);
            if (other.keyHash == entry.keyHash && other.statusBarNotification.getKey().equals(sbnKey)) {
                items.remove(i);
                break;
            }
        }
        items.add(entry);
        pending = true;
        if (!scheduled) {
            scheduled = true;
            handler.post(this);
        }
    }

    @Override
    public final void run() {
        scheduled = false;
        flush();
    }

    /** Reports the group's state; an emptied group leaves the store. */
    public final void flush() {
        if (items.isEmpty() && store.groups.get(key) == this) {
            store.groups.remove(key);
        }
        NotificationDotsController controller = store.dotsController;
        if (controller == null) {
            dirty = true;
            return;
        }
        controller.notifyDotChanged(key, this, pending);
        dirty = false;
        pending = false;
    }
}
