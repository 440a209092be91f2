package app.launcher;

import java.util.Iterator;

public abstract class PoolRegistry {
    public static final SizedMap pool = new SizedMap(0);

    public static void clearAll() {
        // Holding the class lock makes the check and the clear one step against any other code
        // that also locks PoolRegistry.class.
        synchronized (PoolRegistry.class) {
            Iterator iterator = ((ValueCollection) pool.values()).iterator();
            // Any registered entry ends in a NullPointerException before the map is cleared.
            if (iterator.hasNext()) {
                iterator.next();
                throw null;
            }
            pool.clear();
        }
    }
}
