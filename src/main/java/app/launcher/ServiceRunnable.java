/*
 * Runs one of two item jobs against the core object held by an AppMeasurementDynamiteService. Type
 * 0 makes sure the core's session client is connected and prepared, then executes a
 * NotificationTask built from a new transaction, begun with false, and the item. Every other type
 * ensures the core's handler is initialized and passes it the item together with the core's
 * enabled flag.
 */
package app.launcher;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceRunnable implements Runnable {

    public final int type;

    public final ItemRecord item;

    public final AppMeasurementDynamiteService service;

    public ServiceRunnable(AppMeasurementDynamiteService appMeasurementDynamiteService, ItemRecord itemRecord, int i) {
        this.type = i;
        this.item = itemRecord;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                SessionClient client = this.service.gj6swDzB0ia00W.getClient();
                client.ensureConnected();
                client.prepare();
                client.execute(new NotificationTask(client, client.beginTransaction(false), this.item, 17));
                return;
            default:
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                ItemHandler handler = appMeasurementDynamiteService.gj6swDzB0ia00W.handler;
                AppCore.ensureInitialized(handler);
                AppCore core = appMeasurementDynamiteService.gj6swDzB0ia00W;
                // A null enabled flag counts as false.
                handler.handleItem(this.item, core.enabled != null && core.enabled.booleanValue());
                return;
        }
    }
}
