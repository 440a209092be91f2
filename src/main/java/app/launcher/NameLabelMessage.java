/*
 * Declares a protobuf-lite message with a presence bit field and two string fields, name and
 * label, that both start empty. A default instance is built and registered with
 * GeneratedMessageLite in the static block, so it exists before any call to dynamicMethod. That
 * method answers protobuf-lite's per-operation requests by the ordinal of MethodToInvoke.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class NameLabelMessage extends GeneratedMessageLite {
    private static final NameLabelMessage DEFAULT_INSTANCE;

    static {
        NameLabelMessage defaultInstance = new NameLabelMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                NameLabelMessage.class, defaultInstance);
    }

    private int bitField0;
    private String label = "";
    private String name =
            "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Ordinal 0 reports the message as initialized with byte 1, 3 makes a fresh mutable
        // instance, 4 wraps the shared default in a PassThroughWriter, and 5 returns that shared
        // default.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                            "",
                            "",
                            ""
                        });
            case 3:
                return new NameLabelMessage();
            case 4:
                return new PassThroughWriter(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                throw null;
        }
    }
}
