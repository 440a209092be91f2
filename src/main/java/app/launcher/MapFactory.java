package app.launcher;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapFactory {
    private MapFactory() {
    }

    /**
     * A read-only map of the pairs in their given order; a later pair with the same key replaces an
     * earlier one.
     */
    public static Map<Object, Object> ofPairs(ObjectPair... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(pairs.length * 4 / 3 + 1);
        for (ObjectPair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return Collections.unmodifiableMap(map);
    }
}
