/*
 * Writes an ExperimentIds item's clear and encrypted blobs into an EncoderContext under two fixed
 * field keys, through one shared stateless instance.
 */
package app.launcher;

import java.io.IOException;

public final class BlobSerializer implements ValueEncoder {
    public static final BlobSerializer INSTANCE = new BlobSerializer();

    public static final FieldKey CLEAR_BLOB_KEY = FieldKey.of("clearBlob");
    public static final FieldKey ENCRYPTED_BLOB_KEY = FieldKey.of("encryptedBlob");

    @Override
    public final void encode(Object item, Object output) throws IOException {
        // Both casts throw ClassCastException if given other types.
        ExperimentIds experimentIds = (ExperimentIds) item;
        EncoderContext context = (EncoderContext) output;
        context.add(CLEAR_BLOB_KEY, experimentIds.clearBlob);
        context.add(ENCRYPTED_BLOB_KEY, experimentIds.encryptedBlob);
    }
}
