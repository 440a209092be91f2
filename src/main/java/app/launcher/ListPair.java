/*
 * Immutable holder for two lists, exposed as plain object fields.
 */
package app.launcher;

import java.util.List;

public final class ListPair {
    public final Object first;
    public final Object second;

    public ListPair(List first, List second) {
        this.first = first;
        this.second = second;
    }
}
