/*
 * Runs one deferred call on a MeasurementClient's service, chosen by eventType, with the payload
 * cast to the type that call needs. The exception constructor fixes type 3 and passes false to
 * BaseTask2, while the general constructor passes true with the given type. Each case of execute
 * reads request.service again and checks it is non-null before use.
 */
package app.launcher;

import android.os.Bundle;

public final class AnalyticsEventTask extends BaseTask2 {
    /**
     * 0 sets a conditional user property, 1 toggles measurement, 2 uploads batches, 3 logs a
     * lost-data error, and any other value registers an event listener.
     */
    public final int eventType;
    public final Object payload;
    public final MeasurementClient request;

    public AnalyticsEventTask(MeasurementClient client, Exception exc) {
        super(client, false);
        this.eventType = 3;
        this.payload = exc;
        this.request = client;
    }

    public AnalyticsEventTask(MeasurementClient client, Object obj, int i) {
        super(client, true);
        this.eventType = i;
        this.payload = obj;
        this.request = client;
    }

    @Override
    public final void execute() {
        switch (this.eventType) {
            case 0:
                MeasurementService propertyService = this.request.service;
                Checks.checkNotNull(propertyService);
                // Sends the bundle together with the timestamp inherited from BaseTask2.
                propertyService.setConditionalUserProperty((Bundle) this.payload, this.timestamp);
                return;
            case 1:
                MeasurementService toggleService = this.request.service;
                Checks.checkNotNull(toggleService);
                toggleService.setMeasurementEnabled((Boolean) this.payload, this.timestamp);
                return;
            case 2:
                MeasurementService uploadService = this.request.service;
                Checks.checkNotNull(uploadService);
                uploadService.retrieveAndUploadBatches(new BatchCallback((RankingTask) this.payload));
                return;
            case 3:
                MeasurementService healthService = this.request.service;
                Checks.checkNotNull(healthService);
                Exception exc = (Exception) this.payload;
                // The exception goes in the first wrapped argument and the other two wrap null.
                healthService.logHealthData(5, "Error with data collection. Data lost.", new WrappedValue(exc), new WrappedValue(null), new WrappedValue(null));
                return;
            // Covers every eventType not listed above; the payload must then be an
            // EventHandlerStub.
            default:
                MeasurementService listenerService = this.request.service;
                Checks.checkNotNull(listenerService);
                listenerService.registerOnMeasurementEventListener((EventHandlerStub) this.payload);
                return;
        }
    }
}
