package app.launcher;

import java.util.HashMap;

/**
 * Simple mutable holder for a HashMap.
 */
public final class MapHolder {

    /**
     * Public and unset by default, so readers must handle null.
     */
    public HashMap map;

}
