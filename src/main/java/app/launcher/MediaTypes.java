/*
 * Provides one shared JSON media type with a UTF-8 charset, parsed once when the class is first
 * initialized.
 */
package app.launcher;

import java.util.regex.Pattern;
import okhttp3.MediaType;

public abstract class MediaTypes {
    public static final MediaType JSON;

    static {
        Pattern pattern = MediaTypePatternsKt.getTypePattern(MediaType.Companion);
        JSON = ShapeBase.parseMediaType("application/json; charset=utf-8");
    }
}
