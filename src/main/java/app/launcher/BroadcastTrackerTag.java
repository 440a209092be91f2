package app.launcher;

public abstract class BroadcastTrackerTag {
    public static final int MARKER;

    static {
        MARKER = 0;
        // Runs once, when the class is first initialized.
        SupportUtils.registerName("BrdcstRcvrCnstrntTrckr");
    }
}
