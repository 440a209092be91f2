/*
 * A category pairs a name with a display label and an item list that are both computed lazily on
 * first access. Categories sort by label, so comparing two of them forces both labels to be
 * computed.
 */
package app.launcher;

import java.util.List;

public final class AppCategory implements Comparable {
    public static final CategoryParser Companion = new CategoryParser();
    public final String name;
    public final LazyValue labelLazy;
    public final LazyValue itemsLazy;

    public AppCategory(String name, List items) {
        this.name = name;
        this.labelLazy = new LazyValue(new DispatchTask(9, this));
        this.itemsLazy = new LazyValue(new PairDispatchTask(12, items, this));
    }

    public final String getLabel() {
        return (String) labelLazy.getValue();
    }

    @Override
    public final int compareTo(Object other) {
        // The cast is unchecked, so comparing against any other type throws ClassCastException.
        return getLabel().compareTo(((AppCategory) other).getLabel());
    }
}
