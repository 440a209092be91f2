package app.launcher;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * Collects the model changes a database task produces (app, shortcut and widget records, and item
 * keys whose type says what to do with them), in the order they were written, for whoever ran the
 * task to apply them to the model.
 * The item store's model-change run (CancelHandler type 21, launcher.Host.queryAsync) creates one
 * per task and hands the five key sets to the model's listeners once the task is done.
 */
public final class ModelWriter {
    public final Badges model;
    public final ArrayList changes = new ArrayList();
    public final LinkedHashSet added = new LinkedHashSet();
    public final LinkedHashSet removed = new LinkedHashSet();
    public final LinkedHashSet updated = new LinkedHashSet();
    public final LinkedHashSet moved = new LinkedHashSet();
    public final LinkedHashSet resized = new LinkedHashSet();

    public ModelWriter(Badges model) {
        this.model = model;
    }

    public final void write(Object change) {
        changes.add(change);
    }

    public final void add(Object item) {
        write(item);
        added.add(item);
    }

    public final void delete(Object item) {
        write(item);
        removed.add(item);
    }

    public final void deleteItem(Object item) {
        delete(item);
    }

    public final void update(Object item) {
        write(item);
        updated.add(item);
    }

    public final void updateItem(Object item) {
        update(item);
    }

    public final void updateWidget(Object item) {
        update(item);
    }

    // The callers of these write back rows they read from the store, so they count as updates.
    public final void save(Object item) {
        update(item);
    }

    public final void writeAppInfo(Object item) {
        update(item);
    }

    public final void writeShortcut(Object item) {
        update(item);
    }

    public final void writeRecord(Object item) {
        update(item);
    }
}
