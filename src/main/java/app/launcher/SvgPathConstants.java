package app.launcher;

public abstract class SvgPathConstants {
    /**
     * JSON key names read for each entry; SHAPES matches only "shapes".
     */
    public static final JsonKeyOptions ATTRIBUTES = JsonKeyOptions.of("ch", "size", "w", "style", "fFamily", "data");
    public static final JsonKeyOptions SHAPES = JsonKeyOptions.of("shapes");
}
