package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the model changes a database task produces (app, shortcut and widget records, and item
 * keys whose type says what to do with them), in the order they were written, for whoever ran the
 * task to apply them to the model.
 */
public final class ModelWriter {
    public final ArrayList changes = new ArrayList();

    public final void write(Object change) {
        changes.add(change);
    }
}
