package app.launcher;

import androidx.collection.ArrayMap;
import java.util.Collection;
import java.util.Iterator;

public abstract class PoolRegistry {
    public static final ArrayMap pool = new ArrayMap(0);

    public static void clearAll() {
        // Holding the class lock makes the check and the clear one step against any other code
        // that also locks PoolRegistry.class.
        synchronized (PoolRegistry.class) {
            Iterator iterator = ((Collection) pool.values()).iterator();
            // Any registered entry ends in a NullPointerException before the map is cleared.
            if (iterator.hasNext()) {
                iterator.next();
                throw null;
            }
            pool.clear();
        }
    }
}
