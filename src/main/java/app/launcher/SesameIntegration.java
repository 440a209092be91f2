package app.launcher;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.net.Uri;
import android.os.Parcel;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import ninja.sesame.lib.bridge.v1.IntegrationOnComplete;
import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;
import ninja.sesame.lib.bridge.v1.access.IntegrationActivity;

import static app.launcher.SesameLog.logError;
import static app.launcher.SesameLog.logWarning;

@SuppressWarnings({"WeakerAccess", "unused", "RedundantSuppression"})
public abstract class SesameIntegration {

   /**
    * Connection used to bind to Sesame's bridge service.
    */
   public static ServiceConnectionHandler serviceConnection = null;

   /**
    * Sesame's bridge service, or null while it is not connected.
    */
   public static SesameService sesameService = null;

   /**
    * Callback registered with {@link LauncherApps} in {@link #initialize}, kept so it can be
    * unregistered on the next initialization.
    */
   public static LauncherCallback launcherCallback;

   public static final AtomicInteger requestCounter = new AtomicInteger(0);

   // One worker thread, so background integration tasks run one at a time in submission order.
   public final static ExecutorService serialExecutor = Executors.newSingleThreadExecutor();
   // At most six tasks run at once here; further submissions wait in the pool's queue.
   public final static ExecutorService threadPool = Executors.newFixedThreadPool(6, new NumberedThreadFactory(1));

   /**
    * Saves the integration preference and asks Sesame, through {@link IntegrationActivity},
    * to enable or disable the integration for this package.
    *
    * @param enabled      determines whether the Sesame bridge and deep links should be enabled
    * @param onCompleteCb to be executed when the request has been handled
    */
   public static void requestIntegrationEnabled(Context context, boolean enabled,
      IntegrationOnComplete onCompleteCb) {
      // Any failure is logged and swallowed; if startActivity fails, the preference has already
      // been committed.
      try {
         // Preferences and editor are created lazily and shared through ColorResolver2, so
         // saveDialogParams reuses the same editor.
         if (ColorResolver2.editor == null) {
            if (ColorResolver2.prefs == null) {
               ColorResolver2.prefs = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
            }
            ColorResolver2.editor = ColorResolver2.prefs.edit();
         }
         // commit() writes synchronously, so the choice is stored before the integration activity
         // opens.
         ColorResolver2.editor.putBoolean("isIntegrationEnabled", enabled).commit();

         // BridgeState.enabled also gates refreshDeepLinkCache, runInBackground and findDeepLinks,
         // so they stop at once when disabled.
         BridgeState.enabled = enabled;
         BridgeState.onCompleteCallback = onCompleteCb;

         Intent i = new Intent(context, IntegrationActivity.class);
         i.setAction("ninja.sesame.app.action.ENABLE_INTEGRATION");
         i.putExtra("package", context.getPackageName());
         i.putExtra("isIntegrationEnabled", enabled);
         // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
         // context.
         if (!(context instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         context.startActivity(i);
      }
      catch (Throwable t) {
         logError(t);
      }
   }

   /** @return true if the Sesame service is bound and available to accept commands, otherwise false */
   public static boolean isServiceBound() {
      try {
         return sesameService != null;
      }
      catch (Throwable t) {
         logError(t);
         return false;
      }
   }


   public static void refreshDeepLinkCache() {
      try {
         // When not bound or disabled, the existing cache is left untouched.
         if (!SesameIntegration.isServiceBound() || !BridgeState.enabled) return;
         SesameService service = SesameIntegration.sesameService;
         if (service == null) return;

         System.nanoTime();
         // A ClassCastException here is caught and logged below like any other failure.
         SesameServiceProxy proxy = (SesameServiceProxy) service;
         Parcel data = Parcel.obtain();
         Parcel reply = Parcel.obtain();
         ArrayList<String> list;
         try {
            // Transaction 6 of ISesameConnect replies with a list of strings
            data.writeInterfaceToken("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
            // Flag 0 makes this a two-way call that blocks until the remote side replies.
            proxy.remote.transact(6, data, reply, 0);
            // Rethrows an exception sent by the remote side before the list is read.
            reply.readException();
            list = reply.createStringArrayList();
         }
         finally {
            // Both parcels are recycled whether the transaction succeeds or throws.
            reply.recycle();
            data.recycle();
         }
         System.nanoTime();

         TreeSet cache = BridgeState.stringCache;
         // The cache is replaced wholesale; the TreeSet keeps the strings sorted and drops
         // duplicates.
         cache.clear();
         cache.addAll(list);
      }
      catch (Throwable t) {
         logError(t);
      }
   }

   public static void runInBackground(Context context, String url) {
      if (isServiceBound() && BridgeState.enabled) {
         // Tasks are dropped silently when not bound or disabled.
         new IntegrationTask(context, url).executeOnExecutor(serialExecutor);
      }
   }

   public static ArrayList findDeepLinks(String partial, boolean match, int limit) {
      ArrayList result = new ArrayList<>();
      // Callers get an empty list when unavailable and when the query fails.
      if (!isServiceBound() || !BridgeState.enabled) return result;
      try {
         // Temporary deep links are only included when requested
         String[] tags = match ? new String[]{"deepLink", "tempDeepLink", "contact"}
            : new String[]{"deepLink", "contact"};
         return ((SesameServiceProxy) sesameService).queryDeepLinks(partial, limit, tags);
      }
      catch (Throwable t) {
         logError(t);
      }
      return result;
   }

   /**
    * Saves the custom integration dialog parameters as a comma-separated string in the
    * Sesame library preferences.
    */
   public static void saveDialogParams(Context context, int userX, int userY, int doneX, int doneY) {
      try {
         // For example 10, 20, 300, 400 is stored as "10,20,300,400".
         String str = userX + "," + userY + "," + doneX + "," + doneY;
         if (ColorResolver2.editor == null) {
            if (ColorResolver2.prefs == null) {
               ColorResolver2.prefs = context.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
            }
            ColorResolver2.editor = ColorResolver2.prefs.edit();
         }
         ColorResolver2.editor.putString("customIntegrationDialogParams", str).commit();
      }
      catch (Throwable t) {
         logError(t);
      }
   }

   /**
    * Asks the Sesame content provider whether the integration is enabled for this package.
    *
    * Returns {@code false} when there is no result, the result is for another package, or the
    * query fails.
    *
    * @return true if the Sesame integration is user-enabled, otherwise false
    */
   public static boolean queryIntegrationEnabled(Context context) {
      Cursor cursor = null;

      try {
         final String pkg = context.getPackageName();
         // The package travels as a query parameter, and the reply is checked against it below.
         final Uri uri = IconProvider2.contentUri.buildUpon()
            .appendQueryParameter("package", pkg)
            .build();
         cursor = context.getContentResolver().query(uri, null, null, null, null);
         // No row counts as disabled.
         if (cursor == null || !cursor.moveToNext()) return false;

         final int resultIndexPkg = cursor.getColumnIndex("package");
         final String resultPkg = cursor.getString(resultIndexPkg);

         if (!TextUtils.equals(pkg, resultPkg)) {
            logWarning("Sesame returned unexpected integration package: ctxPkg=%s, resultPkg=%s",
               pkg, resultPkg);
            return false;
         }

         // Return the "enabled" Cursor value
         final int resultIndexEnabled = cursor.getColumnIndex("enabled");
         final String resultEnabled = cursor.getString(resultIndexEnabled);
         // parseBoolean is true only for "true" in any case; null or other text gives false.
         return Boolean.parseBoolean(resultEnabled);
      }
      catch (Throwable t) { logError(t); }
      finally {
         if (cursor != null && !cursor.isClosed()) {
            // A failure while closing is ignored so it cannot replace the value already chosen.
            try { cursor.close(); } catch (Throwable ignored) {}
         }
      }
      return false;
   }

   /**
    * Sets the icon authority, reads the saved integration preference, wakes Sesame, binds to its
    * connection service and registers the {@link LauncherApps.Callback}.
    *
    * A strong reference to {@link LauncherApps.Callback} is kept so that it can be unregistered
    * when this is called again.
    */
   public static void initialize(Context context, SesameInitOnComplete onComplete) {
      try {
         // The application context keeps the binding and LauncherApps callback from holding on to
         // an Activity.
         final Context appContext = context.getApplicationContext();
         final String pkg = appContext.getPackageName();
         // For package "com.example.app" this gives "com.example.app.sesame-lib.icons".
         IconProvider2.authority = pkg + ".sesame-lib.icons";

         // Retrieve user integration preference from Shared Preferences
         if (ColorResolver2.prefs == null) {
            ColorResolver2.prefs = appContext.getSharedPreferences("sesame_lib_prefs", Context.MODE_PRIVATE);
         }
         // Integration counts as enabled until the user has saved a choice.
         BridgeState.enabled = ColorResolver2.prefs.getBoolean("isIntegrationEnabled", true);

         // Wake up Sesame to initialize, if it's not already awake
         try {
            // Has its own try, so a failed wake-up does not prevent binding below.
            final String edge = "ninja.sesame.app.edge";
            Intent i = new Intent("com.teslacoilsw.BLANK_ACTIVITY");
            i.setPackage(edge);

            // Required because the application context is not an Activity.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            appContext.startActivity(i);
         }
         catch (ActivityNotFoundException ane) {
            logWarning("unable to resolve Intent for %s", "ninja.sesame.app.edge");
         }
         catch (Throwable t) { logError(t); }

         // Bind to Sesame's connection service
         try {
            serviceConnection = new ServiceConnectionHandler(appContext, onComplete);
            final String pkgName = "ninja.sesame.app.edge";
            final String className = "ninja.sesame.lib.bridge.v1_1.SesameConnect";
            ComponentName cn = new ComponentName(pkgName, className);
            Intent i = new Intent().setComponent(cn);

            boolean bindPending = appContext.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
            // bindService returns false when the service cannot be bound, so onComplete hears
            // about the disconnect immediately.
            if (!bindPending && onComplete != null) onComplete.onDisconnect();
         }
         catch (Throwable t) {
            logError(t);
         }

         // Register a LauncherApps callback for package changes
         try {
            LauncherApps service = (LauncherApps) appContext.getSystemService(Context.LAUNCHER_APPS_SERVICE);
            if (service != null) {
               // Unregisters the previous callback so repeated initialization does not leave
               // duplicates registered.
               if (launcherCallback != null) {
                  try { service.unregisterCallback(launcherCallback); }
                  catch (Throwable ignored) {}
               }
               launcherCallback = new LauncherCallback(appContext);
               service.registerCallback(launcherCallback);
            }
         }
         catch (Throwable t) { logError(t); }
      }
      catch (Throwable t) { logError(t); }
   }
}
