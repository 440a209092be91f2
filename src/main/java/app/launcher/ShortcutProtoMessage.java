/*
 * A protobuf-lite message with no fields of its own, plugged into GeneratedMessageLite through
 * dynamicMethod. The static block creates one instance and registers it as the class's default,
 * and the factory cases below hand that shared instance back or wrap it.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ShortcutProtoMessage extends GeneratedMessageLite {
    private static final ShortcutProtoMessage defaultInstance;
    private int bitField;
    private boolean initialized;
    private boolean memoizedInitialized;

    static {
        ShortcutProtoMessage instance = new ShortcutProtoMessage();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ShortcutProtoMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Branches on the ordinal of the requested operation: 0 yields the byte 1, 2 builds
        // message info from the default instance, 3 a fresh instance, 4 a builder wrapping the
        // default, 5 the default itself; ordinal 1 and any other ordinal yield null.
        switch (i.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                ShortcutProtoMessage instance = defaultInstance;
                return newMessageInfo(instance, "", objArr);
            case 3:
                return new ShortcutProtoMessage();
            case 4:
                return new ExecutionWrapper(defaultInstance);
            case 5:
                return defaultInstance;
        }
    }
}
