/*
 * Binder that accepts intent messages only from the app's own uid, runs each one on the service
 * target's executor and routes completion to a listener.
 */
package app.launcher;

import android.content.Intent;
import android.os.Binder;
import android.util.Log;

public final class MessageBinder extends Binder {
    public final DelayedStop service;

    public MessageBinder(DelayedStop delayedStop) {
        this.service = delayedStop;
    }

    public final void handleMessage(IntentMessage intentMessage) {
        int callingUid = Binder.getCallingUid();
        // Calls from any other uid fall through to the SecurityException below.
        if (callingUid == android.os.Process.myUid()) {
            Log.isLoggable("FirebaseMessaging", 3);
            Intent intent = intentMessage.intent;
            ServiceTarget serviceTarget = (ServiceTarget) this.service.target;
            TaskCallback taskCallback = new TaskCallback();
            serviceTarget.executor.execute(new DispatchTask(serviceTarget, intent, taskCallback, 5));
            // Completion of the callback's task goes to a ReportDispatcher that holds the original
            // message.
            taskCallback.tasks.addOnCompleteListener(new OutcomeCallback(1), new ReportDispatcher(22, intentMessage));
            return;
        }
        throw new SecurityException("Binding only allowed within app");
    }
}
