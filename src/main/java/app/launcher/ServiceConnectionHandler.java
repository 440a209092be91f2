/*
 * Routes the callbacks of bound-service connections to one of four clients, chosen by mode: an
 * install referrer connection, the Sesame bridge, a billing client, or a measurement install
 * referrer fetcher. Each callback switches on mode and casts owner and host to the types that
 * client expects, so the constructor's arguments must match the mode. On connection the raw binder
 * becomes either a local interface or a proxy, and it is stored where the client reads it. On
 * disconnection or binding death that reference is cleared and the client's state is updated; for
 * the Sesame bridge a reconnect is also scheduled on the main looper.
 */
package app.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Log;

import dralalio.launcher.play_store.ReferrerException;

import ninja.sesame.lib.bridge.v1.SesameInitOnComplete;

/**
 * Shared service connection: mode 0 serves the install referrer client, 1 the Sesame bridge,
 * 2 the billing service and any other value the measurement install referrer.
 */
public final class ServiceConnectionHandler implements ServiceConnection {
   /**
    * Selects the switch branch taken in each callback; onNullBinding and scheduleRetry do not read
    * it.
    */
   public final int mode;
   /**
    * Client object the callbacks update: an InstallReferrerConnection in mode 0, the
    * SesameInitOnComplete callback (which may be null) in mode 1, a BillingClientCore in mode 2,
    * and a ReferrerFetcher otherwise; the default branch of onBindingDied casts it to
    * BillingClientCore for every mode but 1.
    */
   public final Object owner;
   /**
    * Companion object: a ReferrerSetupCallback in mode 0, a Context in mode 1 and a
    * BillingSetupCallbacks in mode 2.
    */
   public final Object host;

   /**
    * Stores the arguments unchecked; if they do not match the mode, the mismatch only shows up as
    * a ClassCastException when a callback casts them.
    */
   public ServiceConnectionHandler(int mode, Object owner, Object host) {
      this.mode = mode;
      this.owner = owner;
      this.host = host;
   }

   /**
    * Builds a mode 1 connection and keeps the application context rather than the given one, so
    * unbindService and getSharedPreferences later run against a context that outlives the
    * caller's.
    */
   public ServiceConnectionHandler(Context app, SesameInitOnComplete callback) {
      this.mode = 1;
      this.host = app.getApplicationContext();
      this.owner = callback;
   }

   /**
    * Delivers the given response to the setup listener held by host, unless the owner's connection
    * state is 3; the listener is called after the lock is released.
    */
   public void scheduleRetry(BillingResponse serviceTask) {
      // The state is read under the owner's lock so that it matches what the connect and
      // disconnect paths write under the same lock.
      synchronized (((BillingClientCore) this.owner).lock) {
         if (((BillingClientCore) this.owner).connectionState == 3) {
            return;
         }
      }
      ((BillingSetupCallbacks) this.host).listener.onSetupFinished(serviceTask);
   }

   @Override
   public void onBindingDied(ComponentName name) {
      switch (this.mode) {
         case 1:
            // Unbinding is attempted first and any failure is ignored, so the service reference is
            // still cleared and a reconnect still scheduled when the connection was already
            // unbound.
            try {
               ((Context) this.host).unbindService(this);
            } catch (Throwable ignored) {}
            try {
               SesameBridge.service = null;
               // ReconnectTask runs on the main thread after 8000 ms with argument 1;
               // onServiceDisconnected uses 4000 ms and argument 0 instead.
               new Handler(Looper.getMainLooper()).postDelayed(new ReconnectTask(this, 1), 8000L);
            } catch (Throwable e) {
               SesameErrors.report(e);
            }
            return;
         // Every mode other than 1 lands here and treats owner as a BillingClientCore and host as
         // BillingSetupCallbacks.
         default:
            {
               int logLevel = BillingLog.logLevel;
               Log.isLoggable("BillingClient", 5);
               try {
                  // Either a failure event with type 6 and reason 122 is logged, or a
                  // BindingDiedEvent is wrapped in a LogEnvelope carrying the logger's config and
                  // sent through its transport; onServiceDisconnected does the same with reason
                  // 121.
                  if (BillingClientCore.shouldReportFailure((BillingClientCore) this.owner)) {
                     BillingEventLogger eventLogger = ((BillingClientCore) this.owner).eventLogger;
                     FailureEventBuilder eventBuilder = FailureEvent.newBuilder();
                     eventBuilder.setEventType(6);
                     FailureDetailsBuilder detailsBuilder = FailureDetails.newBuilder();
                     detailsBuilder.setReason(122);
                     eventBuilder.setDetails(detailsBuilder);
                     eventLogger.logFailureEvent((FailureEvent) eventBuilder.build());
                  } else {
                     BillingEventLogger eventLogger = ((BillingClientCore) this.owner).eventLogger;
                     BindingDiedEvent event = BindingDiedEvent.create();
                     eventLogger.getClass();
                     try {
                        LogEnvelopeBuilder envelopeBuilder = LogEnvelope.newBuilder();
                        envelopeBuilder.setConfig((LogConfig) eventLogger.config);
                        // ensureMutable runs before setBindingDied writes straight into the
                        // builder's instance.
                        envelopeBuilder.ensureMutable();
                        LogEnvelope.setBindingDied((LogEnvelope) envelopeBuilder.instance, event);
                        LogEnvelope envelope = (LogEnvelope) envelopeBuilder.build();
                        ((LogTransport) eventLogger.transport).send(envelope);
                     } catch (Throwable e) {
                        BillingLog.logFailure("BillingLogger");
                     }
                  }
               } catch (Throwable e) {
                  // Any logging failure is swallowed here so the state update below still runs.
                  BillingLog.logFailure("BillingClient");
               }
               Object lock = ((BillingClientCore) this.owner).lock;
               synchronized (lock) {
                  // In state 3 or 0 nothing changes; otherwise the state drops to 0 and the
                  // service is released, both while holding the lock the connect path also takes.
                  if (((BillingClientCore) this.owner).connectionState == 3
                        || ((BillingClientCore) this.owner).connectionState == 0) {
                     return;
                  }
                  ((BillingClientCore) this.owner).setConnectionState(0);
                  ((BillingClientCore) this.owner).releaseService();
               }
               ((BillingSetupCallbacks) this.host).getClass();
               return;
            }
      }
   }

   @Override
   public void onNullBinding(ComponentName name) {
      // Does the Sesame bridge cleanup whatever the mode: it unbinds the host context and clears
      // SesameBridge.service, each step guarded, and unlike the other Sesame paths it schedules no
      // reconnect.
      try {
         ((Context) this.host).unbindService(this);
      } catch (Throwable ignored) {}
      try {
         SesameBridge.service = null;
      } catch (Throwable e) {
         SesameErrors.report(e);
      }
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      // Both locals stay null when the binder is null, so the stored service becomes null in modes
      // 0 and 2.
      InAppBillingService billingService = null;
      Object connected = null;
      switch (this.mode) {
         case 0:
            {
               Log.isLoggable("InstallReferrerClient", 2);
               int stubMarker = InstallReferrerStub.marker;
               if (service != null) {
                  // queryLocalInterface returns the implementation itself when the service lives
                  // in this process; otherwise the binder is wrapped in a proxy that makes the
                  // remote calls.
                  IInterface local = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                  connected = local instanceof InstallReferrerService ? (InstallReferrerService) local
                        : new InstallReferrerProxy(service);
               }
               InstallReferrerConnection connection = (InstallReferrerConnection) this.owner;
               // State 2 and result code 0 are reported even when the binder was null and service
               // was left null.
               connection.service = connected;
               connection.state = 2;
               ((ReferrerSetupCallback) this.host).onReferrerSetupFinished(0);
               return;
            }
         case 1:
            {
               Throwable error;
               SesameConnect sesameConnect;
               try {
                  int stubMarker = SesameConnectStub.marker;
                  if (service == null) {
                     sesameConnect = null;
                  } else {
                     IInterface local = service.queryLocalInterface("ninja.sesame.lib.bridge.v1_1.ISesameConnect");
                     if (local != null && local instanceof SesameConnect) {
                        sesameConnect = (SesameConnect) local;
                     } else {
                        // This proxy receives the binder through its remote field after
                        // construction, whereas the billing and measurement proxies take it in
                        // their constructors.
                        SesameConnectProxy proxy = new SesameConnectProxy();
                        sesameConnect = proxy;
                        proxy.remote = service;
                     }
                  }
                  // Stored before the owner callback is checked, so the bridge reference is set
                  // even when no callback was given.
                  SesameBridge.service = sesameConnect;
               } catch (Throwable caught) {
                  error = caught;
                  SesameErrors.report(error);
                  return;
               }
               SesameInitOnComplete callback = (SesameInitOnComplete) this.owner;
               if (callback == null) {
                  return;
               }
               SharedPreferences sharedPreferences;
               try {
                  // A null binder yields a null SesameConnect and ends in onDisconnect instead of
                  // onConnect.
                  if (sesameConnect == null) {
                     callback.onDisconnect();
                     return;
                  }
                  sharedPreferences = SesamePrefs.preferences;
               } catch (Throwable caught) {
                  error = caught;
                  SesameErrors.report(error);
                  return;
               }
               Context context = (Context) this.host;
               try {
                  // Preferences are opened on first connect in private mode (0) and then cached in
                  // SesamePrefs for later connections.
                  if (sharedPreferences == null) {
                     SesamePrefs.preferences = context.getSharedPreferences("sesame_lib_prefs", 0);
                  }
                  // The integration flag defaults to true when nothing was saved, and is set
                  // before onConnect, refreshState and flushPending run in that order.
                  SesameSettings.integrationEnabled = SesamePrefs.preferences.getBoolean("isIntegrationEnabled", true);
                  callback.onConnect();
                  SesameBridge.refreshState(context, null);
                  SesameBridge.flushPending();
                  return;
               } catch (Throwable caught) {
                  error = caught;
               }
               // Only a throwable from the steps above reaches this report; the successful path
               // returns earlier.
               SesameErrors.report(error);
               return;
            }
         case 2:
            {
               BillingLog.verbose("BillingClient", "Billing service connected.");
               Object lock = ((BillingClientCore) this.owner).lock;
               synchronized (lock) {
                  // If the client reached state 3 in the meantime, the binder is neither wrapped
                  // nor stored and no setup task runs.
                  if (((BillingClientCore) this.owner).connectionState == 3) {
                     return;
                  }
                  BillingClientCore client = (BillingClientCore) this.owner;
                  int stubMarker = BillingServiceStub.marker;
                  if (service != null) {
                     IInterface local = service.queryLocalInterface("RB_com.android.vending.billing.IInAppBillingService");
                     if (local instanceof InAppBillingService) {
                        billingService = (InAppBillingService) local;
                        connected = billingService;
                     } else {
                        billingService = new BillingServiceProxy(service,
                              "RB_com.android.vending.billing.IInAppBillingService", 4);
                        connected = billingService;
                     }
                  }
                  // Assigned under the lock; a null binder stores null here.
                  client.service = billingService;
               }
               BillingClientCore client = (BillingClientCore) this.owner;
               // The setup task runs outside the lock through the client's executor, with
               // ConnectionTimeoutTask armed for 30000 ms. A null return means it was not started,
               // so a disconnected response is logged with codes 25 and 6 and passed to
               // scheduleRetry, which delivers it unless the state is 3.
               if (BillingClientCore.runAsync(new ConnectionSetupTask(1, this), 30000L, new ConnectionTimeoutTask(1, this),
                     client.getHandler(), client.getExecutor()) == null) {
                  BillingClientCore currentClient = (BillingClientCore) this.owner;
                  BillingResponse response = currentClient.disconnectedResponse();
                  currentClient.logResponse(25, 6, response);
                  this.scheduleRetry(response);
               }
               return;
            }
         default:
            {
               // For any other mode the owner is a ReferrerFetcher whose runtime supplies the
               // logger and scheduler, and each is passed to ensureInitialized before use.
               ReferrerFetcher fetcher = (ReferrerFetcher) this.owner;
               if (service != null) {
                  try {
                     int stubMarker = MeasurementReferrerStub.marker;
                     IInterface local = service.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                     MeasurementReferrerService referrerService;
                     if (local instanceof MeasurementReferrerService) {
                        referrerService = (MeasurementReferrerService) local;
                     } else {
                        referrerService = new MeasurementReferrerProxy(service,
                              "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 5);
                     }
                     if (referrerService == null) {
                        MeasurementLog measurementLog = ((MeasurementRuntime) fetcher.runtime).logger;
                        MeasurementRuntime.ensureInitialized(measurementLog);
                        measurementLog.error.log("Install Referrer Service implementation was not found");
                     } else {
                        MeasurementRuntime runtime = (MeasurementRuntime) fetcher.runtime;
                        MeasurementLog measurementLog = runtime.logger;
                        MeasurementRuntime.ensureInitialized(measurementLog);
                        measurementLog.verbose.log("Install Referrer Service connected");
                        MeasurementScheduler scheduler = runtime.scheduler;
                        MeasurementRuntime.ensureInitialized(scheduler);
                        // The referrer request is posted to the runtime scheduler rather than made
                        // on this callback's thread, and this connection is handed to the task
                        // twice.
                        scheduler.post(new ReferrerRequestTask(this, referrerService, this));
                     }
                  } catch (RuntimeException e) {
                     // Only a RuntimeException from wrapping or posting is caught here, and it is
                     // logged with its cause.
                     MeasurementLog measurementLog = ((MeasurementRuntime) fetcher.runtime).logger;
                     MeasurementRuntime.ensureInitialized(measurementLog);
                     measurementLog.error.logWithCause("Exception occurred while calling Install Referrer API", e);
                  }
               } else {
                  // A null binder is only logged, and no request task is posted.
                  MeasurementLog measurementLog = ((MeasurementRuntime) fetcher.runtime).logger;
                  MeasurementRuntime.ensureInitialized(measurementLog);
                  measurementLog.error.log("Install Referrer connection returned with null binder");
               }
               return;
            }
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      switch (this.mode) {
         case 0:
            {
               Log.isLoggable("InstallReferrerClient", 5);
               // Clears the service and returns the connection to state 0. The pending result is
               // then failed with a ReferrerException carrying code 2 only if it is still active,
               // so a result that has already settled is left as it was.
               InstallReferrerConnection connection = (InstallReferrerConnection) this.owner;
               connection.service = null;
               connection.state = 0;
               PendingReferrer pendingResult = (PendingReferrer) ((ReferrerSetupCallback) this.host).pendingResult;
               if (pendingResult.isActive()) {
                  pendingResult.fail(new ReferrerException("referrer service disconnected", null, 2));
               }
               return;
            }
         case 1:
            // Same cleanup as binding death, but the reconnect fires after 4000 ms with
            // ReconnectTask argument 0.
            try {
               ((Context) this.host).unbindService(this);
            } catch (Throwable ignored) {}
            try {
               SesameBridge.service = null;
               new Handler(Looper.getMainLooper()).postDelayed(new ReconnectTask(this, 0), 4000L);
            } catch (Throwable e) {
               SesameErrors.report(e);
            }
            return;
         case 2:
            {
               int logLevel = BillingLog.logLevel;
               Log.isLoggable("BillingClient", 5);
               try {
                  // Logs as onBindingDied does, but with reason 121, and the
                  // ServiceDisconnectedEvent is sent only when create returns non-null.
                  if (BillingClientCore.shouldReportFailure((BillingClientCore) this.owner)) {
                     BillingEventLogger eventLogger = ((BillingClientCore) this.owner).eventLogger;
                     FailureEventBuilder eventBuilder = FailureEvent.newBuilder();
                     eventBuilder.setEventType(6);
                     FailureDetailsBuilder detailsBuilder = FailureDetails.newBuilder();
                     detailsBuilder.setReason(121);
                     eventBuilder.setDetails(detailsBuilder);
                     eventLogger.logFailureEvent((FailureEvent) eventBuilder.build());
                  } else {
                     BillingEventLogger eventLogger = ((BillingClientCore) this.owner).eventLogger;
                     ServiceDisconnectedEvent event = ServiceDisconnectedEvent.create();
                     eventLogger.getClass();
                     if (event != null) {
                        try {
                           LogEnvelopeBuilder envelopeBuilder = LogEnvelope.newBuilder();
                           envelopeBuilder.setConfig((LogConfig) eventLogger.config);
                           envelopeBuilder.ensureMutable();
                           LogEnvelope.setServiceDisconnected((LogEnvelope) envelopeBuilder.instance, event);
                           ((LogTransport) eventLogger.transport)
                                 .send((LogEnvelope) envelopeBuilder.build());
                        } catch (Throwable e) {
                           BillingLog.logFailure("BillingLogger");
                        }
                     }
                  }
               } catch (Throwable e) {
                  BillingLog.logFailure("BillingClient");
               }
               Object lock = ((BillingClientCore) this.owner).lock;
               synchronized (lock) {
                  // Unlike binding death, only state 3 stops the update and the service is not
                  // released, so state 0 is written even when it is already 0.
                  if (((BillingClientCore) this.owner).connectionState == 3) {
                     return;
                  }
                  ((BillingClientCore) this.owner).setConnectionState(0);
               }
               ((BillingSetupCallbacks) this.host).getClass();
               return;
            }
         default:
            {
               // Any other mode only logs the disconnect and leaves the fetcher's state untouched.
               MeasurementLog measurementLog = ((MeasurementRuntime) ((ReferrerFetcher) this.owner).runtime).logger;
               MeasurementRuntime.ensureInitialized(measurementLog);
               measurementLog.verbose.log("Install Referrer Service disconnected");
               return;
            }
      }
   }
}
