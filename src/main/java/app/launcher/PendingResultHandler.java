/*
 * Looper-bound handler for pending-result messages. A message with what 2 hands its result a
 * predefined Status constant, and a message with what 1 carries a callback and result pair. Any
 * other code is logged as an unexpected message. The what 1 path never returns normally.
 */
package app.launcher;

import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultHandler extends ResultHandler {
    public PendingResultHandler(Looper looper, int level) {
        super(looper, level);
    }

    @Override
    public final void handleMessage(Message message) {
        int msgWhat = message.what;
        Pair pair;
        BasePendingResult pendingResult;
        if (msgWhat != 1) {
            if (msgWhat != 2) {
                // A fresh Exception is logged to capture the stack; the message itself is
                // otherwise ignored.
                Log.wtf("BasePendingResult", Dialogs.concatInt("Don't know how to handle message: ", msgWhat), new Exception());
            } else {
                pendingResult = (BasePendingResult)message.obj;
                Status status = Status.Zn00THlJRT7VeskLutaed;
                pendingResult.CDvf1cXdTCz5xzujxBRDW7XIrotWp(status);
            }
        } else {
            pair = (Pair)message.obj;
            // No callback type is available: a present callback fails the cast, otherwise delivery throws.
            if (pair.first != null) {
                throw new ClassCastException();
            }
            ResultPayload pendingPayload = (ResultPayload) pair.second;
            try {
                // throw null raises a NullPointerException, which the catch rethrows unchanged
                // after reading the state field.
                throw null;
            }
            catch (RuntimeException e) {
                PendingResultState state = BasePendingResult.OgZmbPHjuc;
                throw e;
            }
        }
    }
}
