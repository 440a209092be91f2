/*
 * Fields hold different objects per constructor; the Object constructor supplies the Android
 * Context from which isBillingOverrideTesting reads a manifest meta-data flag.
 */
package app.launcher;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.ArrayList;

public final class BillingConfig {
  public volatile Object cache;
  public final Object context;
  public volatile Object listener;

  public BillingConfig(ChunkReader context) {
    this.context = DefaultLocationProvider.INSTANCE;
    listener = context;
    Preconditions.checkName("GetCurrentLocation");
    cache = new LocationRequest2(context);
  }

  public BillingConfig(Object obj) {
    this.context = obj;
  }

  public boolean isBillingOverrideTesting() {
    Context context = (Context) this.context;
    try {
      ApplicationInfo applicationInfo =
          context.getPackageManager().getApplicationInfo(context.getPackageName(), 128);
      return applicationInfo.metaData.getBoolean(
          "com.google.android.play.billingclient.enableBillingOverridesTesting", false);
    } catch (Exception unused) {
      ErrorLogger.logError("BillingClient");
      return false;
    }
  }

  public BillingConfig(BillingClientBuilder billingClientBuilder) {
    LockFreeState state = new LockFreeState();
    BoundedBuffer buffer = new BoundedBuffer(4);
    this.cache = state;
    this.context = new ArrayList<>();
    this.listener = buffer;
    // Registered last, after all three fields are set.
    billingClientBuilder.setServiceListener(new ServiceListener(this));
  }
}
