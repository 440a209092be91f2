/*
 * Class loading sets MARKER to zero and builds a prefixed Logger tag, which it discards.
 */
package app.launcher;

import androidx.work.Logger;

public abstract class BroadcastTrackerTag {
    public static final int MARKER;

    static {
        MARKER = 0;
        Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    }
}
