/*
 * A binder-facing interface that adds no methods beyond IInterface.
 */
package app.launcher;

import android.os.IInterface;

public interface RemoteCallbacks extends IInterface {
}
