/*
 * Holds a name and an untyped item list, both assigned once at construction.
 */
package app.launcher;

import java.util.List;

public final class CallbackHandler {
    public final String name;
    public final List items;

    public CallbackHandler(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
