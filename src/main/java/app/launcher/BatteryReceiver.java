package app.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/**
 * Follows the battery level for the clock tile while "show battery" is on; the status text is the
 * level in percent, highlighted while charging. WidgetController unregisters it.
 */
public final class BatteryReceiver extends BroadcastReceiver {
    public final WidgetController controller;
    public final Context context;
    public final Job job;
    public boolean registered;
    public BatteryStatus status;

    public BatteryReceiver(WidgetController controller) {
        this.controller = controller;
        this.context = controller.colors.context;
        this.job = JobKt.Job((Job) null);
        // The battery broadcast is sticky: registering returns the last one, so the status is set
        // before the first dispatch.
        Intent last = ContextCompat.registerReceiver(this.context, this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), ContextCompat.RECEIVER_NOT_EXPORTED);
        this.registered = true;
        if (last != null) {
            this.status = readStatus(last);
        }
    }

    private static BatteryStatus readStatus(Intent intent) {
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        int percent = scale > 0 ? Math.round(level * 100f / scale) : level;
        int plugged = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
        return new BatteryStatus(percent + "%", plugged != 0);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BatteryStatus next = readStatus(intent);
        if (!next.equals(this.status)) {
            this.status = next;
            this.controller.dispatchState();
        }
    }
}
