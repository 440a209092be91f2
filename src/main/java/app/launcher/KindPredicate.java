/*
 * Tests items against a kind code fixed at construction, with separate branches for 0, 1 and any
 * other value.
 */
package app.launcher;

import java.util.function.Predicate;

public final class KindPredicate implements Predicate {
    public final int kind;

    public KindPredicate(int kind) {
        this.kind = kind;
    }

    // every kind currently rejects all items
    @Override
    public final boolean test(Object item) {
        switch (this.kind) {
            case 0: {
                // Each branch casts the item to ItemTodo first, so a non-ItemTodo argument throws
                // ClassCastException instead of returning.
                ItemTodo item2 = (ItemTodo)item;
                int current = ItemFilters.currentKind;
                return false;
            }

            case 1: {
                ItemTodo item2 = (ItemTodo)item;
                int current = ItemFilters.currentKind;
                return false;
            }

            default: {
                ItemTodo item2 = (ItemTodo)item;
                return false;
            }
        }
    }
}
