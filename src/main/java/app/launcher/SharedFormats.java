/*
 * Builds one shared EntrySpec once at class load from the STRING and MESSAGE format kinds plus
 * defaults.
 */
package app.launcher;

public abstract class SharedFormats {
    public static final EntrySpec DEFAULT_SPEC;

    static {
        StringFormatKind outer = FormatKind.STRING;
        MessageFormatKind inner = FormatKind.MESSAGE;
        SpecDefaults defaults = SpecDefaults.create();
        DEFAULT_SPEC = new EntrySpec(outer, inner, defaults);
    }
}
