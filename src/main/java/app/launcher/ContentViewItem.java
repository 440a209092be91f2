/*
 * List item that holds a two-argument function and a view type. The view type also serves as its
 * priority, and toString shows neither field.
 */
package app.launcher;

import kotlin.jvm.functions.Function2;

public final class ContentViewItem extends ListItem {
    public final Function2 data;
    public final int viewType;

    public ContentViewItem(int viewType, Function2 suspendFunction, int index) {
        super(index);
        this.viewType = viewType;
        this.data = suspendFunction;
    }

    public final int getViewType() {
        return this.viewType;
    }

    @Override
    public final int getPriority() {
        return this.viewType;
    }

    @Override
    public final String toString() {
        return "ContentView()";
    }
}
