/*
 * Writes a Rollout as two named fields, rolloutId then variantId, through a FieldWriter; it keeps
 * no per-call state, so one shared instance serves all calls.
 */
package app.launcher;

import java.io.IOException;
import kotlinx.serialization.encoding.Encoder;

public final class RolloutEncoder implements Encoder {
    public static final RolloutEncoder instance = new RolloutEncoder();
    public final static FieldKey rolloutIdKey = FieldKey.of("rolloutId");
    public final static FieldKey variantIdKey = FieldKey.of("variantId");

    @Override
    public void encode(Object value, Object writer) throws IOException {
        Rollout rollout = (Rollout) value;
        // Every Rollout given here must also be a RolloutInfo, and the writer must be a
        // FieldWriter, or the casts throw ClassCastException.
        RolloutInfo info = (RolloutInfo) rollout;
        ((FieldWriter) writer).write(rolloutIdKey, info.id);
        ((FieldWriter) writer).write(variantIdKey, info.variantId);
    }
}
