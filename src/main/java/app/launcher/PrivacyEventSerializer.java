/*
 * Encodes an event by writing its privacy context and a fixed product id origin under two named
 * field descriptors, through the shared INSTANCE.
 */
package app.launcher;

import java.io.IOException;

public final class PrivacyEventSerializer implements ObjectEncoder {
    public static final FieldDescriptor privacyContextKey = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginKey = FieldDescriptor.of("productIdOrigin");
    public static final PrivacyEventSerializer INSTANCE = new PrivacyEventSerializer();

    @Override
    public final void encode(Object obj, Object context) throws IOException {
        EventBase event = (EventBase) obj;
        ObjectWriter writer = (ObjectWriter) context;
        // The event must be a ComplianceData or the cast throws; productIdOrigin is EVENT_OVERRIDE
        // for every event.
        writer.add(privacyContextKey, ((ComplianceData) event).privacyContext);
        writer.add(productIdOriginKey, ProductIdOrigin.EVENT_OVERRIDE);
    }
}
