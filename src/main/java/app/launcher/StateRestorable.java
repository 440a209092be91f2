/*
 * Single-method contract for reading saved values back from an Android Bundle.
 */
package app.launcher;

import android.os.Bundle;

public interface StateRestorable {
    void restoreState(Bundle bundle);
}
