package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver whose onReceive behaviour depends on kind; host holds the object it acts on.
 */
public final class TimeTickReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object host;

    public TimeTickReceiver(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 7:
                ClockDisplay clockDisplay = (ClockDisplay) this.host;
                // A time zone change carries the new zone id; time ticks and time sets keep the zone.
                if (Intent.ACTION_TIMEZONE_CHANGED.equals(intent.getAction())) {
                    clockDisplay.setTimeZone(intent.getStringExtra("time-zone"));
                }
                clockDisplay.notifyTick();
                return;
            default:
                throw new IllegalStateException("Unknown receiver kind " + this.kind);
        }
    }
}
