package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverCompat {
    private ReceiverCompat() {
    }

    /**
     * Registers the receiver so its onReceive runs on the handler's thread.
     */
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter, Handler handler) {
        context.registerReceiver(receiver, filter, null, handler);
    }
}
