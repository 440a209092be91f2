/*
 * Client for the location services API whose requestLocation builds a LocationRequest with the
 * given priority, sends it through doRead under operation code 2415, and returns the resulting
 * DataHolder.
 */
package app.launcher;

import android.app.Activity;
import android.content.Context;
import android.os.WorkSource;

public final class LocationSource extends ClientBase {
    public static final Descriptor API;

    static {
        Spec spec = new Spec(14);
        API = new Descriptor("LocationServices.API", new ClientFactory(7), spec);
    }

    public final DataHolder requestLocation(int priority, TypedHolder cancellationToken) {
        CloseableUtils.checkPriority(priority);
        LocationRequest request = new LocationRequest(10000L, 0, priority, Long.MAX_VALUE, false, 0, new WorkSource(null), null);
        if (cancellationToken != null) {
            // A token that is already cancelled is rejected before any request is sent.
            Preconditions.checkArgument("cancellationToken may not be already canceled", !((DataHolder) cancellationToken.payload).isCancellationRequested());
        }
        RequestBuilder builder = RequestBuilder.builder();
        builder.callback = new AnimationHost2(24, request, cancellationToken);
        builder.opcode = 2415;
        DataHolder performScan = doRead(0, builder.build());
        // With a token, a listener on the read result is attached through a CancellationBridge,
        // and the bridge's task is returned in place of the raw result, so the caller receives the
        // bridged task.
        if (cancellationToken != null) {
            CancellationBridge bridge = new CancellationBridge(cancellationToken);
            MapCache mapCache = new MapCache(9, bridge);
            performScan.getClass();
            performScan.addListener(Defaults2.DEFAULT_INSTANCE, mapCache);
            performScan = bridge.task;
        }
        return performScan;
    }

    public LocationSource(Context context, Activity activity, Descriptor api, ApiOptions options, ClientSettings settings) {
        super(context, activity, api, options, settings);
    }
}
