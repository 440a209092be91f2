/*
 * Handles message 1 by checking service availability against a fixed version code and, for a small
 * set of resolvable error codes, posting a notification whose tap opens the resolution intent when
 * one exists. Messages with any other code do nothing.
 */
package app.launcher;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ErrorResolutionHandler extends ResultHandler {

    public final Context appContext;
    public final ApiAvailability resolver;

    public ErrorResolutionHandler(ApiAvailability apiAvailability, Context context) {
        // Takes the current thread's looper, falling back to the main looper when the thread has
        // none, so a looper is always supplied.
        super(Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper(), 1);
        this.resolver = apiAvailability;
        // Keeps the application context rather than the one passed in, so the handler does not
        // hold a shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(Message message) {
        int i = message.what;
        if (i == 1) {
            int versionCode = PlayServicesVersion.VERSION_CODE;
            ApiAvailability apiAvailability = this.resolver;
            Context context = this.appContext;
            int errorCode = apiAvailability.checkAvailability(context, versionCode);
            AtomicBoolean atomicBoolean = FlagHolder.flag;
            // Only codes 1, 2, 3 and 9 lead to a notification; every other result returns without
            // one.
            if (errorCode == 1 || errorCode == 2 || errorCode == 3 || errorCode == 9) {
                Intent resolutionIntent = apiAvailability.getResolutionIntent(errorCode, context, "n");
                // With no resolution intent the notification gets a null PendingIntent; the flag
                // value passed differs from SDK 23 onward.
                PendingIntent activity = resolutionIntent == null ? null : PendingIntent.getActivity(context, 0, resolutionIntent, Build.VERSION.SDK_INT >= 23 ? 201326592 : 134217728);
                apiAvailability.showNotification(context, errorCode, activity);
            }
        }
    }
}
