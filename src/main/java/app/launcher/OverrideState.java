/*
 * Two override states; the static block pairs code 0 with NOT_SET and code 5 with EVENT_OVERRIDE
 * in a local SparseArray.
 */
package app.launcher;

import android.util.SparseArray;

public enum OverrideState {
    NOT_SET,
    EVENT_OVERRIDE;

    OverrideState() {}

    // Maps numeric codes to states
    static {
        SparseArray array = new SparseArray<>();
        array.put(0, NOT_SET);
        array.put(5, EVENT_OVERRIDE);
    }
}
