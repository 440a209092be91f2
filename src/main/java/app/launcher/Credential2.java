/*
 * Base for several span-layout, menu and receiver helpers that share two untyped reference fields.
 * Each constructor fills those fields differently, and each method casts them to the type it
 * needs. A subclass may only call the methods that match how its fields were set. The span methods
 * depend on the abstract getSpanSize, and the receiver methods depend on createIntentFilter.
 */
package app.launcher;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MenuItem;
import androidx.collection.SimpleArrayMap;

import java.util.List;

public abstract class Credential2 {
    /**
     * Holds a SparseIntArray, a Context, a String or a ReceiverHolder, depending on the
     * constructor and the methods in use.
     */
    public Object primaryRef;
    /**
     * Holds a SparseIntArray, a ThemeRefreshable, a Bundle, a List or a SimpleArrayMap of menu
     * wrappers, depending on use.
     */
    public Object secondaryRef;

    public Credential2() {
        this.primaryRef = new SparseIntArray();
        this.secondaryRef = new SparseIntArray();
    }

    public Credential2(Object primaryRef) {
        this.primaryRef = primaryRef;
    }

    public Credential2(ThemeRefreshable paramanv) {
        this.secondaryRef = paramanv;
    }

    public Credential2(String icon, Bundle launchInfo) {
        this.primaryRef = icon;
        this.secondaryRef = launchInfo;
    }

    public abstract int getSpanSize(int paramInt);

    public abstract int getSpanCount();

    public abstract IntentFilter createIntentFilter();

    public abstract Transformer getFlow();

    public abstract void refresh();

    /**
     * Keeps one MenuItemWrapper per SupportMenuItem in a map that is created lazily in
     * secondaryRef, so repeated calls return the same wrapper. primaryRef must be a Context; other
     * MenuItem types are returned unwrapped.
     */
    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof SupportMenuItem) {
            SupportMenuItem supportItem = (SupportMenuItem) item;
            if (this.secondaryRef == null) {
                secondaryRef = new SimpleArrayMap(0);
            }
            SimpleArrayMap menuItems = (SimpleArrayMap) this.secondaryRef;

            MenuItem wrapped = (MenuItem) menuItems.get(supportItem);

            if (wrapped == null) {
                wrapped = new MenuItemWrapper((Context) this.primaryRef, supportItem);
                menuItems.put(supportItem, wrapped);
            }

            return wrapped;
        }

        return item;
    }

    /**
     * A non-null secondaryRef must be a List, which is wrapped directly; otherwise a FlowSource
     * backed by this object is used.
     */
    public synchronized Transformer toFlow() {
        if (this.secondaryRef != null) {
            return new FlowWrapper(0, (List)this.secondaryRef);
        }

        FlowSource flowSource = new FlowSource(this, null);
        return new FlowDelegate(flowSource);
    }

    /**
     * Replays the rows from item 0, adding span sizes; a row that fills exactly restarts at 0, and
     * an overflowing item starts the next row. Example with spanCount 3 and sizes 2,2,1 at pos 2:
     * the offset goes 2, then 4>3 gives 2, and 2+1<=3 returns 2.
     */
    public int findSpanOffset(int pos, int spanCount) {
        int blockSize = this.getSpanSize(pos);
        if (blockSize == spanCount) {
            return 0;
        }
        int currentOffset = 0;
        for (int i = 0; i < pos; i++) {
            int size = this.getSpanSize(i);
            currentOffset += size;
            if (currentOffset == spanCount) {
                currentOffset = 0;
            } else if (currentOffset > spanCount) {
                currentOffset = size;
            }
        }

        if (currentOffset + blockSize <= spanCount) {
            return currentOffset;
        }

        return 0;
    }

    /**
     * The first argument is used as the item position and the second as the row width. Example
     * with (2, 3) and sizes 2,2,1: the overflow at item 1 counts one row, leaving offset 2;
     * 2+1<=3, so the result is 1.
     */
    public int computeRowCount(int spanCount, int total) {
        int blockSize = this.getSpanSize(spanCount);
        int rows = 0;
        int currentOffset = 0;
        for (int i = 0; i < spanCount; i++) {
            int size = this.getSpanSize(i);
            currentOffset += size;
            if (currentOffset == total) {
                rows++;
                currentOffset = 0;
            } else if (currentOffset > total) {
                rows++;
                currentOffset = size;
            }
        }

        if (currentOffset + blockSize <= total) {
            return rows;
        }

        return rows + 1;
    }

    public void clearSpanCache() {
        ((SparseIntArray)this.primaryRef).clear();
    }

    /**
     * Unregisters first, so the receiver is never registered twice; an empty filter leaves it
     * unregistered. secondaryRef must be a ThemeRefreshable.
     */
    public void registerReceiver2() {
        unregisterReceiver();
        IntentFilter intentFilter = createIntentFilter();
        if (intentFilter.countActions() == 0) {
            return;
        }
        if (this.primaryRef == null) {
            ReceiverHolder receiver = new ReceiverHolder(1, this);
            primaryRef = receiver;
        }
        ((ThemeRefreshable)this.secondaryRef).context.registerReceiver((ReceiverHolder)this.primaryRef, intentFilter);
    }

    public void unregisterReceiver() {
        ReceiverHolder receiverHolder = (ReceiverHolder) primaryRef;
        if (receiverHolder != null) {
            try {
                ((ThemeRefreshable)secondaryRef).context.unregisterReceiver(receiverHolder);
            } catch (IllegalArgumentException illegalArgument) {

            }

            // Clearing the holder makes the next registerReceiver2 create a fresh ReceiverHolder.
            primaryRef = null;
        }
    }
}
