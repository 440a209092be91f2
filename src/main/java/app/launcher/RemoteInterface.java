package app.launcher;

import android.os.IInterface;

/**
 * A binder interface reached through a {@link RemoteCaller}; it adds no calls of its own.
 */
public interface RemoteInterface extends IInterface {
}
