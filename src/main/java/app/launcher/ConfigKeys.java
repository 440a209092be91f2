/*
 * Holds two shared KeyOptions, built once when the class loads from the names "ef" and "nm"/"v",
 * beside mutable per-instance ValueSpec and ShapeAnchor fields.
 */
package app.launcher;

public final class ConfigKeys {
    public static final KeyOptions efKey;
    public static final KeyOptions nmValueKey;
    public ValueSpec sizeSpec;
    public ValueSpec widthSpec;
    public ShapeAnchor dataHolder;
    public ValueSpec heightSpec;
    public ValueSpec layoutSpec;

    static {
        KeyOptions efOptions = KeyOptions.of("ef");
        efKey = efOptions;
        nmValueKey = KeyOptions.of("nm", "v");
    }
}
