package app.launcher;

/**
 * List item whose view type is supplied by the caller rather than fixed per class.
 */
public final class ContentViewItem extends ListItem {
    public final SuspendFunction data;
    public final int viewType;

    public ContentViewItem(int viewType, SuspendFunction suspendFunction, int index) {
        super(index);
        this.viewType = viewType;
        this.data = suspendFunction;
    }

    @Override
    public final int getViewType() {
        return this.viewType;
    }

    /**
     * The text omits the data and view type.
     */
    @Override
    public final String toString() {
        return "ContentView()";
    }
}
