/*
 * Holds two case-insensitive patterns for reading boolean-like text, two key-value stores, an
 * executor, and a set of listeners guarded by a lock.
 */
package app.launcher;

import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

public final class PreferenceParser {

    public static final Pattern TRUE_PATTERN;
    public static final Pattern FALSE_PATTERN;
    public final KeyValueStore database;
    public final HashSet listeners = new HashSet();
    public final Executor executor;
    public final KeyValueStore storage;

    static {
        Charset.forName("UTF-8");

        // flag 2: case-insensitive
        TRUE_PATTERN = Pattern.compile("^(1|true|t|yes|y|on)$", 2);

        // The trailing empty alternative makes an empty string match as false; both patterns are
        // anchored, so "Yes" matches but "yes!" does not.
        FALSE_PATTERN = Pattern.compile("^(0|false|f|no|n|off|)$", 2);
    }

    public PreferenceParser(Executor executor, KeyValueStore database, KeyValueStore storage) {
        this.executor = executor;
        this.database = database;
        this.storage = storage;
    }

    /**
     * Locks on the set itself, so concurrent adds are serialized; a listener equal to one already
     * added is kept only once.
     */
    public final void addListener(CacheHolder listener) {
        synchronized (listeners) {
            this.listeners.add(listener);
        }
    }
}
