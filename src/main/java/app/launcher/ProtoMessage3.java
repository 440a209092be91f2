/*
 * Lite protobuf message with status, timestamp and tag fields. dynamicMethod answers the runtime's
 * requests with an initialized flag, message info, new instances, a PassThroughWriter over the
 * default instance, or the default instance itself.
 */
package app.launcher;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class ProtoMessage3 extends GeneratedMessageLite {
    private static final ProtoMessage3 defaultInstance;
    private int status_;
    private long timestamp_;
    private String tag_ = "";

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg1) {
        // Dispatches on the runtime's method id (1-based)
        switch (i.ordinal()) {
            case 0:
                // The byte 1 reports the message as initialized.
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                ProtoMessage3 defaultInstance2 = defaultInstance;
                return newMessageInfo(defaultInstance2, "", objArr);
            case 3:
                return new ProtoMessage3();
            case 4:
                return new PassThroughWriter(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                // throw null raises a NullPointerException for ordinal 1 and any ordinal above 5.
                throw null;
        }
    }

    static {
        // Created and registered once at class load, before any dynamicMethod case can return it.
        ProtoMessage3 protoMessage3 = new ProtoMessage3();
        defaultInstance = protoMessage3;
        registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }
}
