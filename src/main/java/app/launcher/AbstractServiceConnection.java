/*
 * Abstract base joining ConnectionListener with Android's ServiceConnection, adding nothing of its
 * own.
 */
package app.launcher;

import android.content.ServiceConnection;

public abstract class AbstractServiceConnection implements ConnectionListener, ServiceConnection {
}
