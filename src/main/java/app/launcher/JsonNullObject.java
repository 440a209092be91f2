/*
 * The single JSON null value: its literal text is "null" and it serializes through
 * JsonNullSerializer.
 */
package app.launcher;

import kotlinx.serialization.KSerializer;

public final class JsonNullObject extends JsonElement {
    public static final JsonNullObject INSTANCE = new JsonNullObject();

    @Override
    public String getLiteralValue() {
        return "null";
    }
    
    public KSerializer serializer() {
        return JsonNullSerializer.INSTANCE;
    }
}
