/*
 * Holds a HelpHost, a HelpItemSink and a DiffingSink in final fields set once by the constructor.
 */
package app.launcher;

public final class HelpDialogDeps {
    public final HelpHost host;
    public final HelpItemSink tracker;
    public final DiffingSink renderer;

    public HelpDialogDeps(HelpHost host, HelpItemSink tracker, DiffingSink renderer) {
        this.host = host;
        this.tracker = tracker;
        this.renderer = renderer;
    }
}
