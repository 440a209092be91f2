/*
 * Binder callback object for the Play Core in-app update service: the constructor attaches it
 * under the service callback descriptor so incoming transactions reach it, and it keeps the update
 * client, the listener and a request-install callback for handling them.
 */
package app.launcher;

public final class AppUpdateCallbackStub extends BinderBase {
    public final UpdateListener listener;
    public final UpdateClient updateManager;
    public final RequestInstallCallback requestInstallCallback;
    public final UpdateClient updateManagerRef;

    public AppUpdateCallbackStub(UpdateClient updateManager, UpdateListener listener, String tag) {
        super(4);
        this.updateManager = updateManager;
        RequestInstallCallback callback = new RequestInstallCallback("OnRequestInstallCallback", 1);
        this.updateManagerRef = updateManager;
        this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
        this.requestInstallCallback = callback;
        this.listener = listener;
    }
}
