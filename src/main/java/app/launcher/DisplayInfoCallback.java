/*
 * Listens for telephony display-info changes and forwards a network-type code to the handler:
 * override types 3, 4 and 5 become 10, and any other value becomes 5.
 */
package app.launcher;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
   public final DisplayInfoHandler listener;

   public DisplayInfoCallback(DisplayInfoHandler listener) {
      this.listener = listener;
   }

   @Override
   public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
      int overrideType = ApiCompat2.overrideNetworkType(telephonyDisplayInfo);
      boolean isHighCapacity = overrideType == 3 || overrideType == 4 || overrideType == 5;
      this.listener.setNetworkType(isHighCapacity ? 10 : 5);
   }
}
