/*
 * Base for a remote call that carries a status code, with hooks to run the call, deliver a Status,
 * handle runtime exceptions and notify a listener.
 */
package app.launcher;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class RemoteApiCall {

    public final int statusCode;

    public RemoteApiCall(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Wraps the exception as status code 19 with a message such as "DeadObjectException: "
     * followed by the localized message, which appears as the text null when absent.
     */
    public static Status toStatus(RemoteException exception) {
        String localizedMessage = exception.getLocalizedMessage();
        return new Status(19, exception.getClass().getSimpleName() + ": " + localizedMessage, null, null);
    }

    public abstract void execute(ClientOptions clientOptions) throws DeadObjectException;

    public abstract void setResult(Status status);

    public abstract void onException(RuntimeException runtimeException);

    public abstract void notifyListener(AnimationHost2 animationHost2, boolean flag);
}
