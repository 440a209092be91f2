/*
 * Lists the known platforms, each carrying a fixed integer id that getId returns.
 */
package app.launcher;

public enum PlatformOs implements PlatformIdentifier {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int osId;

    PlatformOs(int id) {
        this.osId = id;
    }

    @Override
    public final int getId() {
        return this.osId;
    }
}
