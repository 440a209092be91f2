package app.launcher;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Ids of the classes that have been loaded, each recorded once by its class's static initializer.
 */
public final class ClassRegistry {
    public static final Set<String> registered = Collections.synchronizedSet(new LinkedHashSet<>());

    private ClassRegistry() {
    }

    public static void register(String id) {
        registered.add(id);
    }
}
