/*
 * Immutable holder for a group store and an actions helper, built from a context and both
 * references.
 */
package app.launcher;

import android.content.Context;

public final class ItemHost {

    public final Groups store;
    public final ActionsHelper analytics;

    public ItemHost(Context context, Groups store, ActionsHelper analytics) {
        this.store = store;
        this.analytics = analytics;
    }
}
