package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs one of the small two-value actions picked by taskId; first and second are cast to the
 * types that case expects.
 */
public final class PairDispatchTask implements LazyProvider2 {
    public final int taskId;
    public final Object first;
    public final Object second;

    public PairDispatchTask(int i, Object obj, Object obj2) {
        this.taskId = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object get() {
        switch (this.taskId) {
            case 12:
                // Word starts of the category's label: the given list, or else the positions of
                // the 0x17 marks in the name, counted in the label (the name without the marks).
                List items = (List) this.first;
                if (items != null) {
                    return items;
                }
                String name = ((AppCategory) this.second).name;
                ArrayList positions = new ArrayList();
                int marks = 0;
                for (int i = 0; i < name.length(); i++) {
                    if (name.charAt(i) == '\u0017') {
                        positions.add(i - marks);
                        marks++;
                    }
                }
                return positions;
            default:
                throw new IllegalStateException("Unknown task " + this.taskId);
        }
    }
}
