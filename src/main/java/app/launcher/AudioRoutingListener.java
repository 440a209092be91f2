/*
 * Passes audio routing changes to the holder's callback as the newly routed device, but only while
 * the holder has a track.
 */
package app.launcher;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final RoutingHolder holder;

    public AudioRoutingListener(RoutingHolder routingHolder) {
        this.holder = routingHolder;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        if (this.holder.track != null) {
            AudioDeviceInfo routedDevice = AndroidApiCompat.getRoutedDevice(audioRouting);
            // When no routed device is resolved, the change is dropped rather than passed on.
            if (routedDevice != null) {
                ((DeviceCallback) this.holder.callback).onDeviceChanged(routedDevice);
            }
        }
    }
}
