/*
 * Reports whether the device has a usable network, using the older NetworkInfo query for transport
 * type 0 and the active network's capabilities for any other value.
 */
package app.launcher;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

public final class NetworkConnectivityCheck implements ConnectivityCheck {
    public final int transportType;
    public final ConnectivityManager connectivityManager;

    public NetworkConnectivityCheck(ConnectivityManager connectivityManager, int i) {
        this.transportType = i;
        this.connectivityManager = connectivityManager;
    }

    @Override
    public final boolean isConnected() {
        NetworkCapabilities networkCapabilities;
        int i = this.transportType;
        ConnectivityManager connectivityManager = this.connectivityManager;
        switch (i) {
            // True while the active network is connected or still connecting; no active network
            // gives false.
            case 0:
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    return activeNetworkInfo.isConnectedOrConnecting();
                }
                return false;
            default:
                networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                // Null capabilities, as when there is no active network, count as not connected,
                // as does a network lacking capability 12.
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12)) {
                    return false;
                }
                return true;
        }
    }
}
