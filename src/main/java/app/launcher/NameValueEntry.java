package app.launcher;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A measurement flag made by JsonStringWriter's entry methods: name, default value and kind
 * (0 long, 1 boolean, 3 string). No flag store is reachable here, so the value is the default.
 */
public final class NameValueEntry {
    public static final Object NO_VALUE = new Object();
    public static final AtomicInteger counter = new AtomicInteger();

    public final JsonStringWriter source;
    public final String name;
    public final Object defaultValue;
    public final int kind;

    public NameValueEntry(JsonStringWriter source, String name, Object defaultValue, int kind) {
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
        this.kind = kind;
    }

    public Object getValue() {
        return defaultValue;
    }
}
