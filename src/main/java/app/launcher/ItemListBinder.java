/*
 * BaseTask subclass that edits the shared model as a ListModel; each method calls ensureActive
 * before adding an entry's value or removing index n.
 */
package app.launcher;

public final class ItemListBinder extends BaseTask {
    public final void addEntry(EntryHolder entryHolder) {
        ensureActive();
        ListModel.applyEntry((ListModel)model, (EntryValue)entryHolder.getValue());
    }

    public final void removeAt(int n) {
        this.ensureActive();
        ListModel.removeEntry((ListModel)this.model, n);
    }

    public ItemListBinder(TaskArgs taskArgs) {
        super(taskArgs);
    }
}
