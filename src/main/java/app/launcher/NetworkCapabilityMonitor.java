/*
 * Tells each registered network request whether the network still meets it. A shared map links
 * every NetworkRequest to a one-argument callback and is guarded by lock. Each event copies the
 * map under the lock and then calls the callbacks outside it. A capability change sends SUCCESS to
 * each request the new capabilities satisfy and FailureResult(7) to the rest. Losing the network
 * sends FailureResult(7) to every callback.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class NetworkCapabilityMonitor extends ConnectivityManager.NetworkCallback {
   /**
    * Single shared instance, so every registration and event goes through the one static map
    * below.
    */
   public static final NetworkCapabilityMonitor INSTANCE = new NetworkCapabilityMonitor();
   public static final Object lock = new Object();
   /**
    * Keys are NetworkRequest and values are Function1 callbacks, as the casts in both handlers
    * expect. Insertion order is kept, so callbacks fire in the order they were added.
    */
   public static final LinkedHashMap requests = new LinkedHashMap<>();

   @Override
   public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
      ConnectionStateTracker tracker = ConnectionStateTracker.getInstance();
      int flags = CallbackFlags.DEFAULT;
      tracker.getClass();
      Iterable snapshot;
      // Copy under the lock so callbacks run without holding it
      synchronized (lock) {
         snapshot = CollectionsKt.toList(requests.entrySet());
      }

      for (Map.Entry entry : (Iterable<Map.Entry>) snapshot) {
         NetworkRequest request = (NetworkRequest) entry.getKey();
         Function1 action = (Function1) entry.getValue();
         // Each request is checked against the capabilities of this one change, so one event can
         // give SUCCESS to some entries and failure to others.
         if (request.canBeSatisfiedBy(capabilities)) {
            action.invoke(RequestResult.SUCCESS);
         } else {
            action.invoke(new FailureResult(7));
         }
      }
   }

   @Override
   public final void onLost(Network network) {
      ConnectionStateTracker tracker = ConnectionStateTracker.getInstance();
      int flags = CallbackFlags.DEFAULT;
      tracker.getClass();
      Iterable snapshot;
      // Only the values are copied here, since a lost network fails every request whatever its
      // capabilities.
      synchronized (lock) {
         snapshot = CollectionsKt.toList(requests.values());
      }

      for (Function1 action : (Iterable<Function1>) snapshot) {
         action.invoke(new FailureResult(7));
      }
   }
}
