/*
 * Writes string, long and key values into its target through BundleWriter, and checks that the
 * editor is still editable before each write.
 */
package app.launcher;

public final class BundleEditor extends BaseEditor {
    public BundleEditor(GeneratedMessageBase writer) {
        super(writer);
    }

    public final void setStringValue(String input) {
        ensureEditable();

        // Assumes the inherited target is a BundleWriter, since the cast throws for any other
        // type.
        BundleWriter.putString((BundleWriter) target, input);
    }

    public final void setLongValue(long input) {
        ensureEditable();

        BundleWriter.putLong((BundleWriter) target, input);
    }

    public final void setKeyName(String input) {
        ensureEditable();

        BundleWriter.putKey((BundleWriter) target, input);
    }
}
