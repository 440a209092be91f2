package app.launcher;

import java.util.regex.Pattern;

public abstract class MediaTypes {
    public static final TokenParser JSON;

    static {
        Pattern pattern = TokenParser.pattern;
        // Shared JSON media type with UTF-8 charset, parsed once at class load.
        JSON = ShapeBase.parseMediaType("application/json; charset=utf-8");
    }
}
